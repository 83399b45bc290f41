/*
 * Asks the local-market-stock view model to show the used_booking_nothing_msg string, which is
 * resolved through the fragment's getString.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel
import com.cyrabex.buyer.R

internal class ShowToastCoroutine(
    private val viewModel: BookingLocalMarketStockViewModel,
    private val resources: LocalMarketStockFragment,
) {
    suspend operator fun invoke() {
        viewModel.setToastMessage(resources.getString(R.string.used_booking_nothing_msg))
    }
}
