/*
 * Flips isSelected on each filter condition whose code equals info.code and hands the new list to
 * the view model through FilterStateReducer.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import app.ui.state.FilterStateReducer

internal class FilterToggleAction(
    private val viewModel: SearchBusViewModel,
    private val info: FilterResInfo,
) {
    public fun run() {
        val copyList = viewModel.uiState.value.filterResponse.condition.map {
            // With no matching code the list passes on unchanged.
            if (it.code == info.code) it.copy(isSelected = !it.isSelected) else it
        }
        viewModel.setState(FilterStateReducer(copyList.toMutableList(), 7))
    }
}
