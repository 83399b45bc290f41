/*
 * Suspends to push the stored message into the view model's moveOtherAppEventSource for its
 * collectors.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel

class BookingFinishedEmitLambda(
    private val model: BookingFinishedViewModel,
    private val message: String,
) {
    suspend fun invoke() {
        model.moveOtherAppEventSource.emit(message)
    }
}
