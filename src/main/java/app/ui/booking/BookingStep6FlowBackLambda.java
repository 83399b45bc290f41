/*
 * Wraps BookingStep6ViewModel.onClickFlowBackEvent as a no-argument Kotlin function that returns
 * Unit after the call.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingStep6FlowBackLambda implements Function0 {
    public final BookingStep6ViewModel $viewModel;

    public BookingStep6FlowBackLambda(BookingStep6ViewModel bookingStep6ViewModel) {
        this.$viewModel = bookingStep6ViewModel;
    }

    @Override
    public Object invoke() {
        onFlowBack();
        return Unit.INSTANCE;
    }

    /**
     * Kept apart from invoke so the same action can be called directly.
     */
    public final void onFlowBack()
    {
        this.$viewModel.onClickFlowBackEvent();
    }
}
