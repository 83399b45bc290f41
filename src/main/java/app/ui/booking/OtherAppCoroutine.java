/*
 * A suspend block that takes a String from the finished fragment's events and, if the string is
 * not empty, asks the fragment to open another app with it. create builds a fresh instance for
 * each call and stores the string in value for invokeSuspend to read. The body never suspends.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OtherAppCoroutine extends SuspendLambda implements Function2 {
    public Object value;
    public final BookingFinishedFragment host;

    public OtherAppCoroutine(final BookingFinishedFragment bookingFinishedFragment, final Continuation $completion) {
        super(2, $completion);
        this.host = bookingFinishedFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        final OtherAppCoroutine otherAppCoroutine = new OtherAppCoroutine(this.host, continuation);
        otherAppCoroutine.value = obj;
        return otherAppCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((String) obj, (Continuation) continuation);
    }

    public final Object invoke(final String obj, final Continuation<? super Unit> continuation) {
        return ((OtherAppCoroutine) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown before the string is checked.
        ResultKt.throwOnFailure($result);
        final String it = (String) value;
        // Worked example: "" has length 0 and is ignored, while any string of length 1 or more is
        // forwarded. A null value would throw here.
        if (it.length() > 0) {
            this.host.startOtherApp(it);
            return Unit.INSTANCE;
        }
        else {
            return Unit.INSTANCE;
        }
    }
}
