/*
 * A suspend block that forwards each Unit event to the step 6 fragment as a back press. Every
 * invoke makes a new instance through create and then runs invokeSuspend directly. There is no
 * suspension point, so the fragment's handler has returned by the time invoke returns Unit.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackPressedCoroutineB extends SuspendLambda implements Function2 {
    public final BookingStep6Fragment host;

    public BackPressedCoroutineB(final BookingStep6Fragment bookingStep6Fragment, final Continuation $completion) {
        super(2, $completion);
        this.host = bookingStep6Fragment;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        // Only the host fragment needs copying; the Unit argument is ignored.
        return new BackPressedCoroutineB(this.host, continuation);
    }

    public final Object invoke(final Unit obj, final Continuation<? super Unit> continuation) {
        return ((BackPressedCoroutineB) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed as the resume value is rethrown before the fragment's handler runs.
        ResultKt.throwOnFailure($result);
        this.host.onBackPressedEvent();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Unit) obj, (Continuation) continuation);
    }
}
