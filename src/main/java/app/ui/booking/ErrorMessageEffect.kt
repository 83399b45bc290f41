/*
 * Sends the error's message to the step-2 toast stream, falling back to "9999" when errorInfo or
 * its message is null.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import com.example.domain.model.error.CommonErrorInfo

class ErrorMessageEffect(private val viewModel: BookingStep2ViewModel, private val errorInfo: CommonErrorInfo?) {

    suspend operator fun invoke() {
        val message = errorInfo?.errorMessage ?: "9999"
        viewModel.toastMsgEventSource.emit(message)
    }
}
