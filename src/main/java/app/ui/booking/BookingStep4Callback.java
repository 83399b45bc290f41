/*
 * One callback type that serves two actions on the step 4 view model; the int given at
 * construction picks the action.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingStep4Callback implements Function0 {
    public final BookingStep4ViewModel $viewModel;
    public final int $$changed1;

    public BookingStep4Callback(final BookingStep4ViewModel $viewModel, final int $$changed1) {
        this.$$changed1 = $$changed1;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        // Worked example: 0 calls the next-step handler, while 1, or any other value such as 5,
        // only clears the loading flag.
        switch ($$changed1) {
            case 0:
                $viewModel.onClickNextEvent();
                return Unit.INSTANCE;
            case 1:
                $viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            default:
                $viewModel.setIsLoading(false);
                return Unit.INSTANCE;
        }
    }
}
