/*
 * Loads the unfiltered truck list. It raises the loading flag, refreshes the app bar title and
 * filter info, then collects the view model's list use case flow.
 */
package app.search.truck2

import app.event.IsLoadingEvent
import app.search.dispatch.CallbackDispatcher
import search.truck.list.LambdaDispatcher
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel

class LoadTruckListFlow(private val viewModel: CalnoToViewModel)  {
    suspend operator fun invoke() {
        viewModel.setEvent(IsLoadingEvent(true))
        viewModel.setListAppBarTitle(true, 0)
        viewModel.setFilterItemsInfo()
        // Currency, rate and request body are read from uiState once, when this call is made, so
        // later state changes don't affect this request.
        viewModel.newGetTruckListUseCase(
            viewModel.uiState.value.currency,
            viewModel.uiState.value.rate,
            viewModel.uiState.value.requestBody,
            CallbackDispatcher(viewModel, 5),
            LambdaDispatcher(viewModel, 23)
        )
            .collect(ListResponseCollector(viewModel))
    }
}
