/*
 * Binds a BookingFinishedViewModel to a no-argument Kotlin function whose action is set by the id
 * given at construction. The actions are button events tagged "invoice", "Back" or "WebView",
 * opening the buy-now web URL, launching another app, or clearing the loading flag.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.urls.ServerConfig;

public final class BookingFinishedClickLambda implements Function0 {
    public final BookingFinishedViewModel $viewModel;
    public final int $r8$classId;

    public BookingFinishedClickLambda(BookingFinishedViewModel bookingFinishedViewModel, int i) {
        this.$r8$classId = i;
        this.$viewModel = bookingFinishedViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$viewModel.onClickBtnEvent("invoice");
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.onClickBtnEvent("Back");
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.onClickBtnEvent("WebView");
                return Unit.INSTANCE;
            case 3:
                // The URL is read from ServerConfig.ApiUrlProvider when the click happens, not
                // when the lambda is built.
                this.$viewModel.onClickWebViewEvent(ServerConfig.ApiUrlProvider.getBuyNowUrl());
                return Unit.INSTANCE;
            case 4:
                // Ids 4 and 5 differ only in the app name they pass on.
                this.$viewModel.onClickStartOtherApp("viber");
                return Unit.INSTANCE;
            case 5:
                this.$viewModel.onClickStartOtherApp("whatsApp");
                return Unit.INSTANCE;
            // Ids 6 and 7, and every id above 7, only set loading to false.
            case 6:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            case 7:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            default:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
        }
    }
}
