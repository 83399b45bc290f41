/*
 * Flips isSelected on each condition entry whose code matches the given entry, keeps the rest as
 * they are, and puts the list into state as a FilterResponse.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.searchfilter.FilterResInfo

class FilterSelectionToggleRoutine(
    private val viewModel: CalnoToViewModel,
    private val info: FilterResInfo
) {

    operator fun invoke(){
        viewModel.run {
            val conditionList = uiState.value.filterResponse.condition.map {
                // Matching is by code alone, so entries that share a code all flip together.
                when(it.code == info.code){
                    true-> it.copy(isSelected = !it.isSelected)
                    false-> it
                }
            }.toMutableList()
            setState {
                FilterResponse(conditionList)
            }
        }
    }

}
