/*
 * A suspend block that receives a long due date and passes it to the finished fragment's setter.
 * The long is boxed on its way through create, which takes Object, and unboxed into the dueDate
 * field of a new instance. invokeSuspend then hands that field to the fragment without suspending.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PaymentDueDateCoroutine extends SuspendLambda implements Function2 {
    public long dueDate;
    public final BookingFinishedFragment host;

    public PaymentDueDateCoroutine(final BookingFinishedFragment bookingFinishedFragment, final Continuation $completion) {
        super(2, $completion);
        this.host = bookingFinishedFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        final PaymentDueDateCoroutine paymentDueDateCoroutine = new PaymentDueDateCoroutine(this.host, continuation);
        // Any Number is accepted here; for example, an Integer 5 becomes 5L.
        paymentDueDateCoroutine.dueDate = ((Number)obj).longValue();
        return paymentDueDateCoroutine;
    }

    public final Object invoke(final long n, final Continuation<? super Unit> continuation) {
        return ((PaymentDueDateCoroutine) create(n, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        host.setPaymentDueDate(this.dueDate);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Boxed arguments arriving through the generic entry point are unboxed to long before
        // delegation.
        return invoke(((Number) obj).longValue(), (Continuation) continuation);
    }
}
