/*
 * Raises the loading flag through an IsLoadingEvent, then runs the filter search use case and
 * passes each emitted response to FilterResponseCollector.
 */
package app.searchbus.actions

import app.common.SharedCallback
import app.search.event.IsLoadingEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import kotlinx.coroutines.flow.collectLatest
import search.bus.filter.SearchBusActionLambda

internal suspend fun FilterBusSearchCoroutine(viewModel: SearchBusViewModel, request: FilterBusRequest) {
    viewModel.setEvent(IsLoadingEvent(true))
    // collectLatest cancels a collector call still in progress when a newer response arrives, and
    // suspends until the flow completes.
    viewModel.searchFilterBusUseCase.invoke(
        request,
        SearchBusActionLambda(viewModel, 10),
        SharedCallback(13)
    ).collectLatest { FilterResponseCollector(it, viewModel) }
}
