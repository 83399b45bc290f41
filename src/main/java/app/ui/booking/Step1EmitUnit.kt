/*
 * Signals Unit on the view model's next-event source; BookingRequestValidationCollector launches
 * this for every collected value.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel

internal suspend fun step1EmitUnit(viewModel: BookingStep1ViewModel) {
    viewModel.nextEventSource.emit(Unit)
}
