/*
 * Suspending task that emits the given message into the view model's btnEventSource.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel

class EmitMessageCoroutine(
    private val viewModel: BookingFinishedViewModel,
    private val message: String
) {
    suspend operator fun invoke() {
        viewModel.btnEventSource.emit(message)
    }
}
