/*
 * A suspend block that, each time it is invoked with a Unit event, asks the finished-booking
 * fragment to handle a back press. invoke creates a new instance bound to the same fragment and
 * runs its body straight away. The body never suspends, so invoke returns Unit once the handler is
 * done.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackPressedCoroutineA extends SuspendLambda implements Function2 {
    public final BookingFinishedFragment host;

    public BackPressedCoroutineA(final BookingFinishedFragment bookingFinishedFragment, final Continuation $completion) {
        super(2, $completion);
        this.host = bookingFinishedFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        // The Unit argument holds no data, so only the fragment reference is carried over.
        return new BackPressedCoroutineA(this.host, continuation);
    }

    public final Object invoke(final Unit obj, final Continuation<? super Unit> continuation) {
        return ((BackPressedCoroutineA) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in is rethrown here, before the fragment is called.
        ResultKt.throwOnFailure($result);
        this.host.onBackPressedEvent();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Unit) obj, (Continuation) continuation);
    }
}
