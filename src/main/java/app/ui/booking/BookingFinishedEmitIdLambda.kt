/*
 * Suspends to push the stored message into the view model's moveWebViewEventSource for its
 * collectors.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel

class BookingFinishedEmitIdLambda(
    private val model: BookingFinishedViewModel,
    private val message: String,
) {
    suspend fun invoke() {
        model.moveWebViewEventSource.emit(message)
    }
}
