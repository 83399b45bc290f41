/*
 * Sends the literal string exception through the view model's event flow, suspending if emit does.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel

internal suspend fun step1EmitException(viewModel: BookingStep1ViewModel) {
    viewModel.eventFlow.emit("exception")
}
