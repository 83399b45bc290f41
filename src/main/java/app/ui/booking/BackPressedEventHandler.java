/*
 * Coroutine block that forwards each Unit emission to the owning BookingStep5Fragment's
 * onBackPressedEvent. invoke casts its arguments, makes a new instance through create and calls
 * invokeSuspend directly with Unit, so each emission is handled in one pass with no suspension.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackPressedEventHandler extends SuspendLambda implements Function2 {
    public final BookingStep5Fragment owner;

    public BackPressedEventHandler(BookingStep5Fragment bookingStep5Fragment, Continuation continuation) {
        super(2, continuation);
        this.owner = bookingStep5Fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new BackPressedEventHandler(this.owner, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return invoke((Unit) value, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the result is rethrown before the fragment is called.
        ResultKt.throwOnFailure(result);
        this.owner.onBackPressedEvent();
        return Unit.INSTANCE;
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((BackPressedEventHandler) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
