/*
 * Runs the view model's reportBookingErrorToFirebase with the stored error info on the main
 * dispatcher, suspending the caller until it returns.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import com.example.domain.model.error.CommonErrorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingStep6ShowErrorLambda(
    private val model: BookingStep6ViewModel,
    private val info: CommonErrorInfo,
) {
    suspend fun invoke() {
        // Any exception thrown inside the block propagates back to the caller of invoke.
        withContext(Dispatchers.Main) {
            model.reportBookingErrorToFirebase(info)
        }
    }
}
