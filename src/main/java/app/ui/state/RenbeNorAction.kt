/*
 * Maps [type] to one action on the equipment search view model. Types 2, 3 and 4 return a copy of
 * the current state with the keyword, year or price inputs cleared, and do not store it. Every
 * other type sends an event. The collectors pass types 0 and 1 as the apiCall that switches
 * loading off.
 */
package app.ui.state

import app.search.ui4.ClearFilterAction
import app.search.ui4.SetLoadingAction
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.search.route.SelectedFilterType
import app.search.ui4.MoveFilterAction

class RenbeNorAction(private val viewModel: RenbeNorViewModel, private val type: Int) : () -> Any? {
    override fun invoke() = when(type) {
        2 -> viewModel.uiState.value.copy(searchApi = "")
        4 -> viewModel.uiState.value.copy(priceFrom = "", priceTo = "")
        3 -> viewModel.uiState.value.copy(yearFrom = 0, yearTo = 0)
        // Types 0, 1, 5 and 6 all send the same loading-off event.
        1 -> viewModel.setEvent(SetLoadingAction(false))
        0 -> viewModel.setEvent(SetLoadingAction(false))
        5 -> viewModel.setEvent(SetLoadingAction(false))
        6 -> viewModel.setEvent(SetLoadingAction(false))
        7 -> viewModel.setEvent(
            ClearFilterAction(
                true
            )
        )
        8 -> viewModel.setEvent(
            ClearFilterAction(
                false
            )
        )
        9 -> viewModel.setEvent(
            ClearFilterAction(
                true
            )
        )

        else -> viewModel.setEvent(MoveFilterAction(SelectedFilterType.NONE))
    }

}
