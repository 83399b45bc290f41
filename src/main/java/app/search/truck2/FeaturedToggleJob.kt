/*
 * Flips the selection of the featured filter entries whose code matches the given filter, then
 * pushes the rebuilt list to the view model through a reducer with case number 3.
 */
package app.search.truck2

import app.ui.state.FilterStateReducer
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.searchfilter.FilterResInfo

internal class FeaturedToggleJob(
    private val viewModel: CalnoToViewModel,
    private val filterInfo: FilterResInfo
) {
    suspend operator fun invoke() {
        val oldList = viewModel.uiState.value.filterResponse.featured
        val updatedList = oldList.map {
            // Every entry with a matching code flips; for example A(false), B(true) with code A
            // becomes A(true), B(true).
            if (it.code == filterInfo.code) it.copy(isSelected = !it.isSelected)
            else it
        }
        viewModel.setState(
            FilterStateReducer(
                caseToNum = 3,
                items = updatedList.toMutableList()
            )
        )
    }
}
