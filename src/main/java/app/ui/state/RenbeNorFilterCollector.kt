/*
 * Loads the equipment filter options. Loading is switched on, then the filter use case runs with a
 * type 1 RenbeNorAction as the call that switches loading off again, and this call suspends while
 * FilterResponseCollector consumes each emitted response.
 */
package app.ui.state

import app.callback.StatelessCallback
import app.search.ui4.SetLoadingAction
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.equip.filter.FilterEquipRequest

class RenbeNorFilterCollector(private val viewModel: RenbeNorViewModel, private val filterRequest: FilterEquipRequest) {
    suspend operator fun invoke() {
        viewModel.setEvent(SetLoadingAction(true))
        viewModel.searchFilterEquipUseCase(
            filterRequest = filterRequest,
            apiCall = RenbeNorAction(viewModel, 1),
            errorHandler = StatelessCallback(13)
        ).collect(FilterResponseCollector(viewModel))
    }
}
