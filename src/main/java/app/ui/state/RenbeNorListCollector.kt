/*
 * Loads the equipment list. Loading is switched on and the title shows a loading state with count
 * 0 before the request, which uses the currency, rate and request body read from the state at that
 * moment.
 */
package app.ui.state

import app.search.ui4.SetLoadingAction
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel

class RenbeNorListCollector(private val viewModel: RenbeNorViewModel) {
    suspend operator fun invoke() {
        viewModel.setEvent(SetLoadingAction(true))
        viewModel.setListAppBarTitle(isLoading = true, count = 0)
        viewModel.setFilterItemsInfo()
        // On error, the type 1 handler shows the empty state if no items exist and restores the
        // title with the total count.
        viewModel.equipListUseCase(
            currency = viewModel.uiState.value.currency,
            rate = viewModel.uiState.value.rate,
            filterRequest = viewModel.uiState.value.requestBody,
            apiCall = RenbeNorAction(viewModel, 0),
            errorHandler = RenbeNorEventHandler(
                viewModel,
                1
            )
        ).collect(SearchResponseCollector(viewModel))
    }
}
