/*
 * Runs as a two-argument suspend lambda that takes an ItemDetailEffect and a continuation. invoke
 * builds a fresh handler holding the effect through create, then runs invokeSuspend at once with
 * Unit. invokeSuspend rethrows any failure in its input, reads the effect and then throws, so
 * invoking it never returns normally.
 */
package item.detail.ui;

import com.cyrabex.buyer.compose.item_detail.mvi.ItemDetailEffect;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Handles an ItemDetailEffect; every effect ends in NoWhenBranchMatchedException.
public final class ItemDetailEffectHandler extends SuspendLambda implements Function2 {
    public Object effect;

    final public Function0 fallback;

    public ItemDetailEffectHandler(Function0 fallback, Continuation $completion) {
        // Arity 2 matches Function2: the effect plus the continuation.
        super(2, $completion);
        this.fallback = fallback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // A new instance per call keeps each effect in its own object, which shares the same
        // fallback.
        ItemDetailEffectHandler handler = new ItemDetailEffectHandler(this.fallback, $completion);
        handler.effect = value;
        return handler;
    }

    public final Object invoke(ItemDetailEffect effect, Continuation<? super Unit> continuation) {
        return ((ItemDetailEffectHandler) this.create(effect, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before the effect is read.
        ResultKt.throwOnFailure($result);
        ItemDetailEffect effect = (ItemDetailEffect) this.effect;

        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object invoke(Object value, Object $completion) {
        // Untyped bridge; a value that is not an ItemDetailEffect fails with ClassCastException.
        return invoke((ItemDetailEffect) value, (Continuation) $completion);
    }
}
