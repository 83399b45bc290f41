/*
 * Launches the search view-mode loader for the given activity and, once it ends, dispatches a
 * handler that carries the filter request.
 */
package app.searchbus.actions

import android.app.Activity
import app.itemdetail2.DispatchLambda
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The request is not given to the loader; it only reaches the completion handler.
 */
class SearchBusLaunchAction(
    private val viewModel: SearchBusViewModel,
    private val activity: Activity,
    private val forceRefresh: Boolean?,
    private val request: FilterBusRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.launch {
            // forceRefresh is nullable and is handed on unchanged to the loader.
            SearchViewModeLoader(viewModel, activity, forceRefresh).invoke(this)
        }
        // The handler is created when invoke runs, so it holds this request even if a later search
        // starts.
        job.invokeOnCompletion(DispatchLambda(4, viewModel, request))
    }
}
