/*
 * A suspend block that receives a String and asks the payment fragment to move on to the finished
 * screen with it. For each call, create builds a separate instance tied to the same fragment and
 * keeps the string in value for invokeSuspend to read. Nothing in the body suspends, so the move
 * has finished when invoke returns Unit.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FinishedFragmentCoroutineA extends SuspendLambda implements Function2 {
    public Object value;
    public final BookingPaymentFragment host;

    public FinishedFragmentCoroutineA(final BookingPaymentFragment bookingPaymentFragment, final Continuation $completion) {
        super(2, $completion);
        this.host = bookingPaymentFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        final FinishedFragmentCoroutineA finishedFragmentCoroutineA = new FinishedFragmentCoroutineA(this.host, continuation);
        // This field has to be filled before invokeSuspend, which casts it back to String.
        finishedFragmentCoroutineA.value = obj;
        return finishedFragmentCoroutineA;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((String) obj, (Continuation) continuation);
    }

    public final Object invoke(final String obj, final Continuation<? super Unit> continuation) {
        return ((FinishedFragmentCoroutineA) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed as the resume value is rethrown before the fragment is asked to move.
        ResultKt.throwOnFailure($result);
        final String it = (String) value;
        host.moveFinishedFragment(it);
        return Unit.INSTANCE;
    }
}
