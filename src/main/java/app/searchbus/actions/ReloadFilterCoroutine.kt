/*
 * Launches a flag-only state update in the caller's scope and, once it ends, runs a
 * SearchFilterCallback built from the same flag and view model.
 */
package app.searchbus.actions

import app.ui.state.SearchFilterCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ReloadFilterCoroutine(
		scope: CoroutineScope,
		viewModel: SearchBusViewModel,
		enabled: Boolean,
) {
	scope.launch { BusBooleanStateUpdate(viewModel, enabled) }.invokeOnCompletion(
			SearchFilterCallback(
					2,
					enabled,
					viewModel,
			),
	)
}
