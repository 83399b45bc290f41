/*
 * One-argument callback that resets BookingStep3ViewModel's coupon count to 0.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponCountResetFunction implements Function1 {
	public final int index;
	public final BookingStep3ViewModel viewModel;

	public CouponCountResetFunction(BookingStep3ViewModel bookingStep3ViewModel, int i) {
		this.index = i;
		this.viewModel = bookingStep3ViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		// Whatever the index, the count becomes 0, and the String argument is cast but never used.
		int i = this.index;
		BookingStep3ViewModel bookingStep3ViewModel = this.viewModel;
		String it = (String) obj;
		switch (i) {
			case 0:
				bookingStep3ViewModel.getCouponCount().setValue(0);
				return Unit.INSTANCE;
			default:
				bookingStep3ViewModel.getCouponCount().setValue(0);
				return Unit.INSTANCE;
		}
	}
}
