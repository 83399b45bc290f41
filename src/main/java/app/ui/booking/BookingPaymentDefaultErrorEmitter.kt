/*
 * Sends a fixed fallback string to the payment view model's toast event source and never carries
 * any error details.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel

class BookingPaymentDefaultErrorEmitter(private val model: BookingPaymentViewModel) {
        suspend fun emit() {
            model.toastMsgEventSource.emit("9999")
        }
}
