/*
 * Flow collector that writes the coupon count from each CouponCountResponse into
 * BookingStep3ViewModel's couponCount state.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel;
import com.example.domain.model.coupon.CouponCountResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

public final class CouponCountCollector implements FlowCollector {
	public final BookingStep3ViewModel viewModel;

	public CouponCountCollector(BookingStep3ViewModel bookingStep3ViewModel) {
		this.viewModel = bookingStep3ViewModel;
	}

	@Override
	public Object emit(Object obj, Continuation continuation) {
		// Casts and forwards to the typed emit. A value of another type throws ClassCastException.
		return emit((CouponCountResponse) obj, continuation);
	}

	public final Object emit(CouponCountResponse couponCountResponse, Continuation<? super Unit> continuation) {
		// The primitive count is boxed to an Integer because the state holder stores objects. Each
		// emission replaces the previous count.
		this.viewModel.getCouponCount().setValue(Boxing.boxInt(couponCountResponse.getCouponCount()));
		return Unit.INSTANCE;
	}
}
