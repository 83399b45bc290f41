/*
 * Suspend lambda that runs on a Unit event and clears the booking coupon in two places: the shared
 * item-detail view model's step info and the main fragment's own view model. create builds a fresh
 * copy bound to the new continuation, and invoke runs that copy straight to completion.
 */
package app.ui.booking;

import com.example.domain.model.booking.BookingStepInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveCouponInfoSuspendLambda extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {

    public final BookingMainFragment fragment;

    public RemoveCouponInfoSuspendLambda(BookingMainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new RemoveCouponInfoSuspendLambda(fragment, continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((RemoveCouponInfoSuspendLambda) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it runs to the end in one pass. throwOnFailure
        // rethrows if obj carries a failure, before any state changes.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The step info is cleared first, then removeCouponInfo runs through the access helper.
        // getValue must hold a BookingStepInfo at this point, or the call on it throws.
        BookingMainFragment fragment = this.fragment;
        ((BookingStepInfo) fragment.getItemDetailViewModel().getBookingStepInfo().getValue()).setCouponInfo(null);
        BookingMainFragment.access$getMViewModel(fragment).removeCouponInfo();
        return Unit.INSTANCE;
    }
}
