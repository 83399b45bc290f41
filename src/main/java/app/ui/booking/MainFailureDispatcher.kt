/*
 * Switches to the main dispatcher and emits the fixed "9999" message on toastMsgEventHolder;
 * unlike MainErrorDispatcher, it takes no error info.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainFailureDispatcher(
    private val viewModel: BookingStep6ViewModel,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            viewModel.toastMsgEventHolder.emit("9999")
        }
    }
}
