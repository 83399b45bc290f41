/*
 * A suspend block that, each time it is invoked with a Unit event, tells the payment fragment to
 * handle a back press. invoke builds a fresh instance through create and runs its body at once.
 * The body never suspends, so the call finishes before invoke returns Unit.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackPressedCoroutine extends SuspendLambda implements Function2 {
    public final BookingPaymentFragment host;

    public BackPressedCoroutine(final BookingPaymentFragment bookingPaymentFragment, final Continuation $completion) {
        super(2, $completion);
        this.host = bookingPaymentFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        // Only the fragment is copied, because the Unit argument carries no data.
        return new BackPressedCoroutine(this.host, continuation);
    }

    public final Object invoke(final Unit obj, final Continuation<? super Unit> continuation) {
        return ((BackPressedCoroutine) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value is a failure result, it is rethrown here and the fragment is not
        // called.
        ResultKt.throwOnFailure($result);
        this.host.onBackPressedEvent();

        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Unit) obj, (Continuation) continuation);
    }
}
