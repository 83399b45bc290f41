/*
 * Adapts the back-navigation handler of a BookingStep1ViewModel into a Kotlin Function0 that can
 * be passed as a click callback.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda: `{ viewModel.onClickFlowBackEvent() }`.
// Captured: [0] BookingStep1ViewModel viewModel.
public final class BookingStep1FlowBack implements Function0 {
    public final BookingStep1ViewModel viewModel;

    public BookingStep1FlowBack(BookingStep1ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Delegates to invokeFlowBack and returns Unit, since Function0 requires a result object.
     */
    @Override
    public Object invoke() {
        invokeFlowBack();
        return Unit.INSTANCE;
    }

    public final void invokeFlowBack() {
        viewModel.onClickFlowBackEvent();
    }
}
