package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel

/**
 * Emits the next event when the agreement is checked, otherwise the error event.
 */
class AgreeCheckedEmitter(private val viewModel: BookingLocalMarketStockViewModel) {
    suspend fun invoke() {
        // Reads the current value once; a later change to the checkbox does not affect this
        // emission.
        if (viewModel.agreeIsChecked.value) {
            viewModel.nextEventSource.emit(Unit)
        } else {
            viewModel.errorEventSource.emit(Unit)
        }
    }
}
