/*
 * A single no-argument callback class covers three payment-screen actions, and the caseIndex fixed
 * at construction picks which one runs on each call.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingPaymentClickLambda implements Function0 {

    public final BookingPaymentViewModel viewModel;
    /**
     * A value of 0 sends "MyWallet" and 1 sends "BookingRequest" to onClickBtnEvent. Any other
     * value, such as 2 or -1, falls to the default branch, which only calls setIsLoading(false)
     * and sends no button event.
     */
    public final int caseIndex;

    public BookingPaymentClickLambda(BookingPaymentViewModel bookingPaymentViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = bookingPaymentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                viewModel.onClickBtnEvent("MyWallet");
                return Unit.INSTANCE;
            case 1:
                viewModel.onClickBtnEvent("BookingRequest");
                return Unit.INSTANCE;
            default:
                viewModel.setIsLoading(false);
                return Unit.INSTANCE;
        }
    }
}
