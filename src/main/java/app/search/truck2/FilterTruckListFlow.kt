/*
 * Runs a filtered truck search. It raises the loading flag, gets a flow from the view model's
 * filter use case for the given request, and collects every emission into the view model.
 */
package app.search.truck2

import app.common.FillBlankSpaceWithText
import app.event.IsLoadingEvent
import app.search.dispatch.CallbackDispatcher
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.truck.filter.FilterTruckRequest

class FilterTruckListFlow(private val viewModel: CalnoToViewModel, private val request: FilterTruckRequest) {
    suspend operator fun invoke() {
        viewModel.setEvent(IsLoadingEvent(true))
        // collect suspends this call until the flow completes.
        viewModel.getSearchFilterTruckUseCase(
            request,
            CallbackDispatcher(viewModel, 4),
            FillBlankSpaceWithText(13)
        )
            .collect(TruckListUiEventWrapper(viewModel))
    }
}
