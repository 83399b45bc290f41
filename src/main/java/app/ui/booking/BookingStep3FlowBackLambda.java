/*
 * Wraps BookingStep3ViewModel.onClickFlowBackEvent as a no-argument Kotlin function that returns
 * Unit after forwarding the call.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingStep3FlowBackLambda implements Function0 {
    public final BookingStep3ViewModel $viewModel;

    public BookingStep3FlowBackLambda(BookingStep3ViewModel bookingStep3ViewModel) {
        this.$viewModel = bookingStep3ViewModel;
    }



    @Override
    public Object invoke() {
        onFlowBack();
        return Unit.INSTANCE;
    }


    /**
     * Holds the single action so that it can also be called without going through the Function0
     * interface.
     */
    public final void onFlowBack()
    {
        this.$viewModel.onClickFlowBackEvent();
    }
}
