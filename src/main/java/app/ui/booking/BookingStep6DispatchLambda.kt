/*
 * Emits a fixed message code into the view model's toastMsgEventHolder from the main dispatcher.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingStep6DispatchLambda(private val model: BookingStep6ViewModel) {
    suspend fun invoke() {
        // The caller resumes on its own dispatcher once the emit completes.
        withContext(Dispatchers.Main) {
            model.toastMsgEventHolder.emit("9999")
        }
    }
}
