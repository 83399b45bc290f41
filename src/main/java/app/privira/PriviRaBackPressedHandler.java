/*
 * Wraps the fragment's back-press handling as a two-argument suspend lambda. Each call builds a
 * fresh instance through create() and runs invokeSuspend() directly, which calls
 * onBackPressedEvent() on the captured fragment and finishes without suspending.
 */
package app.privira;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PriviRaBackPressedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PriviRaFragment fragment;

    public PriviRaBackPressedHandler(PriviRaFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PriviRaBackPressedHandler(this.fragment, continuation);
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((PriviRaBackPressedHandler) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value is a failure result, so onBackPressedEvent() runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        this.fragment.onBackPressedEvent();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic entry point; a first argument that is not Unit fails the cast.
        return invoke((Unit) obj, (Continuation) obj2);
    }
}
