/*
 * Wraps calls on a BookingStep1ViewModel as a no-argument function, so several UI callbacks can
 * come from one class, with an id choosing which calls each invoke makes.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Zero-arg action lambdas on the captured view model, selected by id:
//   0, 2 setShowDialogState; 1 setShowDialogState + onClickNextEvent(false); 3 onClickNextEvent(true);
//   4 and above setIsLoading(false).
// Captured: [0] BookingStep1ViewModel viewModel, [kind] id.
public final class BookingStep1Action implements Function0 {

    public final int id;
    public final BookingStep1ViewModel viewModel;

    public BookingStep1Action(BookingStep1ViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Case 1 calls setShowDialogState before onClickNextEvent(false), so both run in that
        // order on each invoke; ids 4 through 7 and every other unlisted value, including
        // negatives, reach setIsLoading(false).
        switch (id) {
            case 0:
                viewModel.setShowDialogState();
                break;
            case 1:
                viewModel.setShowDialogState();
                viewModel.onClickNextEvent(false);
                break;
            case 2:
                viewModel.setShowDialogState();
                break;
            case 3:
                viewModel.onClickNextEvent(true);
                break;
            case 4:
                viewModel.setIsLoading(false);
                break;
            case 5:
                viewModel.setIsLoading(false);
                break;
            case 6:
                viewModel.setIsLoading(false);
                break;
            case 7:
                viewModel.setIsLoading(false);
                break;
            default:
                viewModel.setIsLoading(false);
                break;
        }
        // Returns Unit so the object meets Kotlin's Function0 contract for a callback without a
        // result.
        return Unit.INSTANCE;
    }
}
