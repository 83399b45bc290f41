/*
 * Turns the payment view model's back action into a Kotlin no-argument function that UI code can
 * pass as a callback. Each call forwards to onClickFlowBackEvent.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingPaymentBackLambda implements Function0 {

    public final BookingPaymentViewModel viewModel;

    public BookingPaymentBackLambda(BookingPaymentViewModel bookingPaymentViewModel) {
        this.viewModel = bookingPaymentViewModel;
    }

    @Override
    public Object invoke() {
        onClickBack();
        // Returns Unit.INSTANCE because Function0 callers expect a value.
        return Unit.INSTANCE;
    }

    public final void onClickBack() {
        viewModel.onClickFlowBackEvent();
    }
}
