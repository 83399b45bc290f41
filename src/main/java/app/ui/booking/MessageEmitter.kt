/*
 * Emits the given message on BookingStep6ViewModel's buyNowEventHolder, suspending in the caller's
 * coroutine until emit returns.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel

class MessageEmitter(
    private val viewModel: BookingStep6ViewModel,
    private val message: String
) {
    suspend operator fun invoke() {
        viewModel.buyNowEventHolder.emit(message)
    }
}
