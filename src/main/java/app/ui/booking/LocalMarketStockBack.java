/*
 * Wraps the back handler of a BookingLocalMarketStockViewModel in a Kotlin Function0 for use as a
 * click callback.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda: `{ viewModel.onClickFlowBackEvent() }`.
// Captured: [0] BookingLocalMarketStockViewModel viewModel.
public final class LocalMarketStockBack implements Function0 {
    public final BookingLocalMarketStockViewModel viewModel;

    public LocalMarketStockBack(BookingLocalMarketStockViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Calls invokeFlowBack and returns Unit, the result Function0 expects.
     */
    @Override
    public Object invoke() {
        invokeFlowBack();
        return Unit.INSTANCE;
    }

    public final void invokeFlowBack() {
        viewModel.onClickFlowBackEvent();
    }
}
