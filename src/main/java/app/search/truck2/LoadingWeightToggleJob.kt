/*
 * Flips the selection of the loading-weight entries whose code matches the given filter and pushes
 * the rebuilt list to the view model through a reducer with case number 4.
 */
package app.search.truck2

import app.ui.state.FilterStateReducer
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.searchfilter.FilterResInfo

internal class LoadingWeightToggleJob(
    private val viewModel: CalnoToViewModel,
    private val filterInfo: FilterResInfo,
) {
    suspend operator fun invoke() {
        val oldList = viewModel.uiState.value.filterResponse.loadingWeights
        // Reads the current state snapshot; with no match the list is still rebuilt and pushed
        // with its content unchanged.
        val updatedList = oldList.map {
            if (it.code == filterInfo.code) it.copy(isSelected = !it.isSelected) else it
        }
        viewModel.setState(
            FilterStateReducer(
                caseToNum = 4,
                items = updatedList.toMutableList()
            )
        )
    }
}
