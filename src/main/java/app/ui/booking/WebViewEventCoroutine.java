/*
 * A suspend block that takes a String event and forwards it to the finished fragment's web view
 * handler. create gives each call its own instance, bound to the same fragment, with the string
 * kept in value. invokeSuspend then casts the string back and hands it over without suspending.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WebViewEventCoroutine extends SuspendLambda implements Function2 {
    public Object value;
    public final BookingFinishedFragment host;

    public WebViewEventCoroutine(final BookingFinishedFragment bookingFinishedFragment, final Continuation $completion) {
        super(2, $completion);
        this.host = bookingFinishedFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        final WebViewEventCoroutine webViewEventCoroutine = new WebViewEventCoroutine(this.host, continuation);
        // The string must be stored before invokeSuspend runs, because the body reads only this
        // field.
        webViewEventCoroutine.value = obj;
        return webViewEventCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((String) obj, (Continuation) continuation);
    }

    public final Object invoke(final String obj, final Continuation<? super Unit> continuation) {
        return ((WebViewEventCoroutine) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed as the resume value is rethrown, so the fragment never sees that event.
        ResultKt.throwOnFailure($result);
        final String it = (String) value;
        host.moveWebViewEvent(it);
        return Unit.INSTANCE;
    }
}
