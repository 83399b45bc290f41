/*
 * Turns a flow-back action into a no-argument Kotlin function. Invoking it calls
 * onClickFlowBackEvent on the captured BookingFinishedViewModel and returns Unit.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingFinishedFlowBackLambda implements Function0 {
    public final BookingFinishedViewModel $viewModel;

    public BookingFinishedFlowBackLambda(BookingFinishedViewModel bookingFinishedViewModel) {
        this.$viewModel = bookingFinishedViewModel;
    }


    @Override
    public Object invoke() {
        onFlowBack();
        return Unit.INSTANCE;
    }

    /**
     * Can also be called directly, without the Unit return of invoke.
     */
    public final void onFlowBack() {
        this.$viewModel.onClickFlowBackEvent();
    }
}
