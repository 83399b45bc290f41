/*
 * Emits a payment error's message as a toast. If the error info or its message is null, a fixed
 * fallback string is sent instead.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel
import com.example.domain.model.error.CommonErrorInfo

class BookingPaymentErrorEmitter(
    private val model: BookingPaymentViewModel,
    private val info: CommonErrorInfo?
) {
        suspend fun emit() {
            val errorMessage = info?.errorMessage ?: "9999"
            model.toastMsgEventSource.emit(errorMessage)
        }
}
