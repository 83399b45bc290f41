/*
 * Coroutine body that starts collecting the menu view model's effects flow in the given scope,
 * passing each effect to a NavEventHandler for the owning fragment. invoke builds a fresh copy
 * through create, which records the scope, and runs it once with Unit. The body never suspends:
 * launchIn starts a separate job and returns at once, so this coroutine finishes immediately while
 * the collection keeps running in that scope.
 */
package menu;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class EffectsCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final NewMenuFragment owner;

    public EffectsCollectorCoroutine(NewMenuFragment newMenuFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = newMenuFragment;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((EffectsCollectorCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        EffectsCollectorCoroutine effectsCollectorCoroutine = new EffectsCollectorCoroutine(this.owner, completion);
        effectsCollectorCoroutine.scope = scope;
        return (Continuation) effectsCollectorCoroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result, before any collection is
        // started.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        NewMenuFragment owner = this.owner;
        FlowKt.launchIn(FlowKt.onEach(NewMenuFragment._access$getMViewModel(owner).getEffects(), new NavEventHandler(owner, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
