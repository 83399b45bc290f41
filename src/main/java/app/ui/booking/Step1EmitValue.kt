/*
 * Forwards the caller's string unchanged to the view model's event flow.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel

internal suspend fun step1EmitValue(viewModel: BookingStep1ViewModel, value: String) {
    viewModel.eventFlow.emit(value)
}
