/*
 * Launches a coroutine that toggles the selection of one filter item and raises a search event
 * when that coroutine has finished.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.bus.filter.SearchBusEventLambda

class SelectFilterItemLauncher(
    private val viewModel: SearchBusViewModel,
    private val info: FilterResInfo
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.launch {
            // The toggle is not suspending, so the coroutine finishes right after one synchronous
            // state change.
            ToggleFilterSelection(viewModel, info).invoke()
        }
        // Event kind 28 goes to the view model after the toggle, whether it succeeded or failed.
        job.invokeOnCompletion(SearchBusEventLambda(viewModel, 28))
    }
}
