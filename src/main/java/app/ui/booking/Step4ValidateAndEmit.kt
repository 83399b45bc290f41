/*
 * Checks the step-4 state in priority order and either shows a toast or emits the selected type as
 * the next event.
 */
package app.ui.booking

import booking.types.SelectedTypeD
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel

internal suspend fun step4ValidateAndEmit(viewModel: BookingStep4ViewModel) {
    when {
        viewModel.isSelectedType.value.isEmpty() -> {
            viewModel.showToastEventHolder.emit("NotSelected")
        }
        // Only the SelectedTypeD.selectedType value paired with EUR lands here; that type with any
        // other currency falls through.
        viewModel.isSelectedType.value == SelectedTypeD.selectedType &&
            viewModel.currency.value == "EUR" -> {
            viewModel.showToastMessage("buyNow")
        }
        // Emits only while loading is hidden; otherwise the call does nothing.
        !viewModel.isLoadingVisible.value -> {
            viewModel.nextEventHolder.emit(viewModel.isSelectedType.value)
        }
        else -> { /* no-op */ }
    }
}
