package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel

/**
 * Emits Unit to the view model's next event.
 */
class UnitEventEmitter(private val viewModel: BookingStep5ViewModel) {
    suspend fun invoke() {
        // Suspends until the event flow accepts the emission.
        viewModel.nextEventEmitter.emit(Unit)
    }
}
