/*
 * Launches a coroutine that updates the filter state for one removed filter item, then raises a
 * search event on the view model when that coroutine ends.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.bus.filter.SearchBusEventLambda

class RemoveFilterItemLauncher(
    private val viewModel: SearchBusViewModel,
    private val info: FilterResInfo
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the state update runs inside the coroutine; the event handler is attached
        // afterwards and waits for it.
        val job = scope.launch {
            BusFilterInfoStateUpdate(viewModel, info).invoke(this)
        }
        // Event kind 29 here differs from 27 and 28 used by the keyword and select launchers, so
        // each action is reported separately.
        job.invokeOnCompletion(SearchBusEventLambda(viewModel, 29))
    }
}
