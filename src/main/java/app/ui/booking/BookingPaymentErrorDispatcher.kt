/*
 * Emits the payment error toast on the main dispatcher. The shared toast event source is therefore
 * written from the main thread whichever dispatcher calls dispatch.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel
import com.example.domain.model.error.CommonErrorInfo

class BookingPaymentErrorDispatcher(
    private val model: BookingPaymentViewModel,
    private val info: CommonErrorInfo?
) {
    suspend fun dispatch() {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            BookingPaymentErrorEmitter(model, info).emit()
        }
    }
}
