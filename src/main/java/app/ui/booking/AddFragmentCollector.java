/*
 * Coroutine block run on each Unit emission from the flow it is attached to: it saves the owning
 * step-3 fragment's coupon info and then asks that fragment to add a new BookingStep4Fragment.
 * Each run gets a fresh instance from create, so nothing carries over between emissions.
 */
package app.ui.booking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddFragmentCollector extends SuspendLambda implements Function2 {
    public final BookingStep3Fragment owner;

    public AddFragmentCollector(BookingStep3Fragment bookingStep3Fragment, Continuation continuation) {
        super(2, continuation);
        this.owner = bookingStep3Fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new AddFragmentCollector(this.owner, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return invoke((Unit) value, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so one call runs it to the end and returns Unit.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        BookingStep3Fragment bookingStep3Fragment = this.owner;
        // The save comes before the navigation request, so step 4 is added only after
        // saveCouponInfo returns.
        bookingStep3Fragment.saveCouponInfo();
        BookingStep3Fragment._access$requestAddFragment(bookingStep3Fragment, new BookingStep4Fragment());
        return Unit.INSTANCE;
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((AddFragmentCollector) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
