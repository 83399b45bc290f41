/*
 * Flips the isSelected flag of every location in the current filter response whose code matches
 * the given item, then writes the new list into state through a reducer.
 */
package app.searchbus.actions

import app.ui.state.FilterStateReducer
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.searchfilter.FilterResInfo

class ToggleFilterSelection(
    private val viewModel: SearchBusViewModel,
    private val info: FilterResInfo
) {
    operator fun invoke() {
        // The state is read once, so the new list is built from the snapshot taken at call time.
        val state = viewModel.uiState.value
        val locations = state.filterResponse.location
        val updatedLocations = locations.map { item ->
            val match = item.code == info.code
            when {
                match -> {
                    item.copy(isSelected = !item.isSelected)
                }
                !match -> {
                    item
                }
                else -> throw kotlin.NoWhenBranchMatchedException()
            }
        }.toMutableList()
        // The list is copied as mutable before it goes to the reducer, built with kind 8.
        viewModel.setState(FilterStateReducer(updatedLocations, 8))
    }
}
