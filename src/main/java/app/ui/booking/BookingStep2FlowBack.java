/*
 * Turns the step-2 back-navigation handler into a Kotlin Function0 so it can be handed to UI code
 * as a click callback.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda: `{ viewModel.onClickFlowBackEvent() }`.
// Captured: [0] BookingStep2ViewModel viewModel.
public final class BookingStep2FlowBack implements Function0 {
    public final BookingStep2ViewModel viewModel;

    public BookingStep2FlowBack(BookingStep2ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Runs invokeFlowBack, then returns Unit as Function0 requires.
        invokeFlowBack();
        return Unit.INSTANCE;
    }

    public final void invokeFlowBack() {
        viewModel.onClickFlowBackEvent();
    }
}
