/*
 * Builds a new UI state for the view model by copying its current state with one Boolean flag
 * changed, chosen by the kind number given at construction.
 */
package app.searchbus.actions

import app.search.event.SearchBusUiState
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel

// Returns a copy of the current UI state with the flag selected by kind set to value.
class UiStateCopier(
    private val viewModel: SearchBusViewModel,
    private val value: Boolean,
    private val kind: Int
) : () -> SearchBusUiState {
    /**
     * The state is read on every call rather than at construction, so each result reflects the
     * latest state.
     */
    override fun invoke(): SearchBusUiState {
        // Kinds 0 to 6 each pick one flag; any other value, such as 7 or -1, sets isNoCall.
        // Example: kind 2 with value true returns the current state with isExpandCost true and all
        // else unchanged.
        return when (kind) {
            0 -> viewModel.uiState.value.copy(isEmptyState = value)
            1 -> viewModel.uiState.value.copy(isExpandRegion = value)
            2 -> viewModel.uiState.value.copy(isExpandCost = value)
            3 -> viewModel.uiState.value.copy(isExpandMileage = value)
            4 -> viewModel.uiState.value.copy(isExpandYear = value)
            5 -> viewModel.uiState.value.copy(isExpandSort = value)
            6 -> viewModel.uiState.value.copy(showNoAdd = value)
            else -> viewModel.uiState.value.copy(isNoCall = value)
        }
    }
}
