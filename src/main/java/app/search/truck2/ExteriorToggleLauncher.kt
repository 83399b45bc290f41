/*
 * Launches the filter-info select update for one entry in the given scope and attaches a
 * completion handler with case number 4.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExteriorToggleLauncher(
    private val coroutineScope: CoroutineScope,
    private val viewModel: CalnoToViewModel,
    private val filterInfo: FilterResInfo
) {
    operator fun invoke() {
        // The handler is attached to the returned Job, so it runs whether the update finishes,
        // fails or is cancelled.
        coroutineScope.launch {
            FilterInfoSelectUpdateSuspend(viewModel, filterInfo).invoke()
        }.invokeOnCompletion(
            FilterCompletionHandler(
                viewModel,
                4,
            )
        )
    }
}
