/*
 * Runs a flag-and-string state update on the view model in the caller's scope, then reports
 * completion through a view-model event callback.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.bus.filter.SearchBusEventLambda

internal fun ApplyFilterCoroutine(
		scope: CoroutineScope,
		viewModel: SearchBusViewModel,
		enabled: Boolean,
		value: String,
) {
	val job = scope.launch { (BusBooleanStringStateUpdate(viewModel, enabled, value, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
	// The handler runs once the job ends, whether it finished, failed or was cancelled.
	job.invokeOnCompletion(SearchBusEventLambda(viewModel, 20))
}
