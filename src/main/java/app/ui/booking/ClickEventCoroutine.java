/*
 * A suspend block that takes a String event and passes it to the step 6 fragment's click-event
 * check. create builds a new instance for each emission and stores the string in value, and
 * invokeSuspend reads it back. Because each call gets its own instance, two events in quick
 * succession do not overwrite each other's string. The body never suspends.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClickEventCoroutine extends SuspendLambda implements Function2 {
    public Object value;
    public final BookingStep6Fragment host;

    public ClickEventCoroutine(final BookingStep6Fragment bookingStep6Fragment, final Continuation $completion) {
        super(2, $completion);
        this.host = bookingStep6Fragment;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        final ClickEventCoroutine clickEventCoroutine = new ClickEventCoroutine(this.host, continuation);
        // value must be set here, before invokeSuspend runs, because the body reads it.
        clickEventCoroutine.value = obj;
        return clickEventCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((String) obj, (Continuation) continuation);
    }

    public final Object invoke(final String obj, final Continuation<? super Unit> continuation) {
        return ((ClickEventCoroutine) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown before the fragment is called.
        ResultKt.throwOnFailure($result);
        final String it = (String) value;
        host.checkClickEvent(it);
        return Unit.INSTANCE;
    }
}
