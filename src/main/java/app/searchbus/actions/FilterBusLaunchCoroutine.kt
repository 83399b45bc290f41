/*
 * Launches BusPageSortUpdate with the filter request, view model and index in the caller's scope,
 * then attaches a view-model completion callback.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.bus.filter.SearchBusEventLambda

internal fun FilterBusLaunchCoroutine(
		scope: CoroutineScope,
		request: FilterBusRequest,
		viewModel: SearchBusViewModel,
		index: Int,
) {
	val job = scope.launch { BusPageSortUpdate(request, viewModel, index) }
	// The handler fires after normal completion, failure or cancellation alike.
	job.invokeOnCompletion(SearchBusEventLambda(viewModel, 19))
}
