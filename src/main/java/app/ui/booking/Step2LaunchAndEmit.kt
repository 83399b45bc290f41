/*
 * Runs the Step2SaveConsolidationTimeLambda in a child coroutine and waits for it with join, so
 * Unit reaches the next-event source only after that lambda finishes.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun step2LaunchAndEmit(scope: CoroutineScope, viewModel: BookingStep2ViewModel) {
    scope.launch { Step2SaveConsolidationTimeLambda(viewModel).invoke(this) }.join()
    viewModel.nextEventSource.emit(Unit)
}
