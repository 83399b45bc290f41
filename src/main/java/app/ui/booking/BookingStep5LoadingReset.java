/*
 * A no-argument callback that turns off the loading flag of a captured BookingStep5ViewModel when
 * run, so UI code can pass it where a Function0 is expected.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda: `{ viewModel.setIsLoading(false) }`.
// Captured: [0] BookingStep5ViewModel viewModel, [kind] id.
public final class BookingStep5LoadingReset implements Function0 {
    public final int id;
    public final BookingStep5ViewModel viewModel;

    public BookingStep5LoadingReset(BookingStep5ViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and any other value make the same call, so the id does not change the outcome.
        switch (id) {
            case 0:
                viewModel.setIsLoading(false);
                break;
            case 1:
                viewModel.setIsLoading(false);
                break;
            default:
                viewModel.setIsLoading(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
