/*
 * Passes the given string unchanged to the step-4 view model's toast event holder.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel

internal suspend fun step4EmitValue(viewModel: BookingStep4ViewModel, value: String) {
    viewModel.showToastEventHolder.emit(value)
}
