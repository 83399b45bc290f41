/*
 * Flips the selection of each filter condition that shares the given filter's code, then passes
 * the rebuilt list to FilterStateReducer case 0.
 */
package app.ui.state

import app.search.ui4.RenbeNorUiState
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope

class ToggleFilterSelection(
    val viewModel: RenbeNorViewModel,
    val filterInfo: FilterResInfo
) {
    operator fun invoke(scope: CoroutineScope) {
        val condition = (viewModel.uiState.value as RenbeNorUiState)
            .filterResponse
            .condition
        val list = ArrayList<FilterResInfo>(if (condition is Collection<*>) condition.size else 10)
        for (item in condition) {
            val filterResInfo = item as FilterResInfo
            list.add(
                if (filterResInfo.code == filterInfo.code) {
                    filterResInfo.copy(
                        isSelected = !filterResInfo.isSelected
                    )
                } else if (filterResInfo.code != filterInfo.code) {
                    filterResInfo
                } else {
                    throw NoWhenBranchMatchedException()
                }
            )
        }
        val items = list.toMutableList()
        // Case 0 keeps only the selected entries: with A selected and B toggled on,
        // requestBody.condition becomes [A, B] and page is cleared.
        viewModel.setState(
            reducer = FilterStateReducer(items, 0)
        )
    }
}
