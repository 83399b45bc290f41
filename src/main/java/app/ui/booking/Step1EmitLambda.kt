/*
 * Emits Unit on the step-1 view model's onClickInitSizeEventSource so its collectors react; the
 * scope argument goes unused.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import kotlinx.coroutines.CoroutineScope

class Step1EmitLambda(private val viewModel: BookingStep1ViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.onClickInitSizeEventSource.emit(Unit)
    }
}
