package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel

/**
 * Emits the error code "9999" to the view model's toast event.
 */
class BookingStep2ErrorHandler2(private val viewModel: BookingStep2ViewModel) {
    suspend fun invoke() {
        // Suspends until the error event accepts the value, per that flow's buffering.
        viewModel.toastMsgEventSource.emit("9999")
    }
}
