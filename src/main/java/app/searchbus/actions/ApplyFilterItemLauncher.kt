/*
 * Starts a coroutine that applies one filter item to the bus search state and, once that coroutine
 * ends, runs a filter-update callback on the same view model.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ApplyFilterItemLauncher(
    private val viewModel: SearchBusViewModel,
    private val info: FilterResInfo
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The update is cast to a suspend receiver lambda so it can be run with the launched
        // coroutine's scope as receiver.
        val job = scope.launch {
            (BusFilterInfoAltUpdate(viewModel, info, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        // invokeOnCompletion runs the callback however the job ends, whether it completes, fails
        // or is cancelled; invoke itself returns right after launching.
        job.invokeOnCompletion(BusFilterUpdateCallback(viewModel, 0))
    }
}
