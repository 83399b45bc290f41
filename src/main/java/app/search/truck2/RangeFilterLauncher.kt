/*
 * Launches the filter-info clear update for one entry in the given scope and attaches a completion
 * handler with case number 5.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RangeFilterLauncher(
    private val coroutineScope: CoroutineScope,
    private val viewModel: CalnoToViewModel,
    private val filterInfo: FilterResInfo
) {
    operator fun invoke() {
        coroutineScope.launch {
            // ExteriorToggleLauncher runs the select update with case 4; this runs the clear
            // update with case 5.
            FilterInfoClearUpdateSuspend(viewModel, filterInfo).invoke()
        }.invokeOnCompletion(
            FilterCompletionHandler(
                viewModel = viewModel,
                caseToNum = 5
            )
        )
    }
}
