/*
 * Emits Unit into the view model's nextEventSource, suspending as that emit does.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel

class BookingStep3EmitUnitLambda(private val model: BookingStep3ViewModel) {
    suspend fun invoke() {
        model.nextEventSource.emit(Unit)
    }
}
