/*
 * Sends the literal "exception" to the step-one view model's toast event source, with no error
 * details.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel

class BookingStep1ExceptionEmitter(
    private val model: BookingStep1ViewModel
) {
        suspend fun emit() {
            model.toastMsgEventSource.emit("exception")
        }
}
