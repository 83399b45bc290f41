/*
 * Zero-argument callback that forwards each call to BookingStep5ViewModel.onClickFlowBackEvent and
 * returns Unit.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlowBackEventAction implements Function0 {
	public final BookingStep5ViewModel viewModel;

	public FlowBackEventAction(BookingStep5ViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke() {
		performFlowBack();
		return Unit.INSTANCE;
	}

	public final void performFlowBack() {
		this.viewModel.onClickFlowBackEvent();
	}
}
