/*
 * A suspend block that takes a String event and hands it to the payment fragment's back-event
 * handler. Each call goes through create, which builds a new instance bound to the same fragment
 * and stores the string in value. invokeSuspend then reads the string back. The body never
 * suspends, so invoke returns Unit once the handler has run.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FinishedFragmentCoroutine extends SuspendLambda implements Function2 {
    public Object value;
    public final BookingPaymentFragment host;

    public FinishedFragmentCoroutine(final BookingPaymentFragment bookingPaymentFragment, final Continuation $completion) {
        super(2, $completion);
        this.host = bookingPaymentFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        final FinishedFragmentCoroutine finishedFragmentCoroutine = new FinishedFragmentCoroutine(this.host, continuation);
        // The string is stored per instance, so one emission's value cannot leak into another.
        finishedFragmentCoroutine.value = obj;
        return finishedFragmentCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((String) obj, (Continuation) continuation);
    }

    public final Object invoke(final String obj, final Continuation<? super Unit> continuation) {
        return ((FinishedFragmentCoroutine) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, and the handler is not reached.
        ResultKt.throwOnFailure($result);
        this.host.handleBackEvent((String) value);
        return Unit.INSTANCE;
    }
}
