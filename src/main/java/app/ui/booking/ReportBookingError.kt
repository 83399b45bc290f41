/*
 * Sends a booking error message to the step 6 toast event holder.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import com.example.domain.model.error.CommonErrorInfo

class ReportBookingError(
    private val viewModel: BookingStep6ViewModel,
    private val errorInfo: CommonErrorInfo?
) {
    suspend operator fun invoke() {
        // A null errorInfo or a null errorMessage both fall back to the code "9999".
        val message = errorInfo?.errorMessage ?: "9999"
        viewModel.toastMsgEventHolder.emit(message)
    }
}
