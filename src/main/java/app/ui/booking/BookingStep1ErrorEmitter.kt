/*
 * Emits a step-one error's message as a toast. If the info or its message is null, it falls back
 * to the literal "exception".
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.example.domain.model.error.CommonErrorInfo

class BookingStep1ErrorEmitter(
    private val model: BookingStep1ViewModel,
    private val info: CommonErrorInfo?
) {
        suspend fun emit() {
            val errorMessage = info?.errorMessage ?: "exception"
            model.toastMsgEventSource.emit(errorMessage)
        }
}
