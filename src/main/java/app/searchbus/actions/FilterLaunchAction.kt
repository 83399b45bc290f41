/*
 * Starts the filter toggle in the given scope and, when that coroutine ends, passes a
 * SearchBusEventLambda with mode 26 as its completion handler.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.bus.filter.SearchBusEventLambda

internal class FilterLaunchAction(
    private val scope: CoroutineScope,
    private val viewModel: SearchBusViewModel,
    private val info: FilterResInfo,
) {
    public fun run() {
        // The completion handler runs whether the toggle finishes, fails or is cancelled.
        scope.launch { FilterToggleAction(viewModel, info).run() }
            .invokeOnCompletion(SearchBusEventLambda(viewModel, 26))
    }
}
