/*
 * Launches a coroutine that stores a possibly null search keyword in the bus search state and
 * raises a search event once that update ends.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.bus.filter.SearchBusEventLambda

class SearchBusKeywordLauncher(
    private val viewModel: SearchBusViewModel,
    private val keyword: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.launch {
            // A null keyword is passed through to the update as it is.
            BusStateStringUpdate(viewModel, keyword).invoke(this)
        }
        // The event fires on any completion, including cancellation, so it runs even when the
        // update did not finish.
        job.invokeOnCompletion(SearchBusEventLambda(viewModel, 27))
    }
}
