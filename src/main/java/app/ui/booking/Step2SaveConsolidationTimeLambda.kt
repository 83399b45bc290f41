/*
 * Saves the current wall-clock time, in epoch milliseconds, through the consolidation-time use
 * case; the scope argument is ignored.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import kotlinx.coroutines.CoroutineScope

class Step2SaveConsolidationTimeLambda(private val viewModel: BookingStep2ViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.putBookingConsolidationTimeUseCase.invoke(System.currentTimeMillis())
    }
}
