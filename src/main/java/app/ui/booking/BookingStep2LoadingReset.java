/*
 * Builds a no-argument callback that clears the loading flag on a BookingStep2ViewModel when
 * invoked.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda: `{ viewModel.setIsLoading(false) }`.
// Captured: [0] BookingStep2ViewModel viewModel, [kind] id.
public final class BookingStep2LoadingReset implements Function0<Unit> {

    public final int id;
    public final BookingStep2ViewModel viewModel;

    public BookingStep2LoadingReset(BookingStep2ViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    /**
     * Typed as Function0<Unit>, so invoke returns Unit directly rather than Object.
     */
    @Override
    public final Unit invoke() {
        // Both branches make the same call, so any id, including values other than 0, leads to
        // setIsLoading(false).
        switch (id) {
            case 0:
                viewModel.setIsLoading(false);
                break;
            default:
                viewModel.setIsLoading(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
