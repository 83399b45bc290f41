/*
 * Emits the given message on BookingPaymentViewModel's nextEventSource, suspending in the caller's
 * coroutine until emit returns.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel

class ResponseEmitter(
    private val viewModel: BookingPaymentViewModel,
    private val message: String
) {
    suspend operator fun invoke() {
        viewModel.nextEventSource.emit(message)
    }
}
