/*
 * Emits the fixed code "9999" on the step-2 view model's toast event source when invoked; the
 * scope argument is not used.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import kotlinx.coroutines.CoroutineScope

class BookingStep2ToastEmitter(private val viewModel: BookingStep2ViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.toastMsgEventSource.emit("9999")
    }
}
