/*
 * A zero-argument callback that calls the step 4 view model's flow-back handler and returns Unit,
 * so it can be passed wherever a Kotlin function with no parameters is expected.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingStep4BackAction implements Function0 {
    public final BookingStep4ViewModel $viewModel;

    public BookingStep4BackAction(final BookingStep4ViewModel $viewModel) {
        this.$viewModel = $viewModel;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        $viewModel.onClickFlowBackEvent();
    }
}
