/*
 * Switches to the main dispatcher and emits the error's message on toastMsgEventHolder, falling
 * back to "9999" when the info or its message is null.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import com.example.domain.model.error.CommonErrorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainErrorDispatcher(
    private val viewModel: BookingStep6ViewModel,
    private val errorInfo: CommonErrorInfo?
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            viewModel.toastMsgEventHolder.emit(errorInfo?.errorMessage ?: "9999")
        }
    }
}
