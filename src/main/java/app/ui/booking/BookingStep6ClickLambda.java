/*
 * Binds a BookingStep6ViewModel to a no-argument Kotlin function. Id 0 fires the next-step event,
 * and every other id clears the loading flag.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingStep6ClickLambda implements Function0 {
    public final BookingStep6ViewModel $viewModel;
    public final int $r8$classId;

    public BookingStep6ClickLambda(BookingStep6ViewModel bookingStep6ViewModel, int i) {
        this.$r8$classId = i;
        this.$viewModel = bookingStep6ViewModel;
    }

    @Override
    public final Object invoke() {
        // The id is final, so a given instance always performs the same action on every call.
        switch (this.$r8$classId) {
            case 0:
                this.$viewModel.onClickNextEvent();
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            default:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
        }
    }
}
