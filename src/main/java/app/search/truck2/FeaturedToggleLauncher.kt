/*
 * Runs the featured-list toggle in the given scope and, once that job ends in any way, calls the
 * completion handler with case number 0.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FeaturedToggleLauncher(
    private val coroutineScope: CoroutineScope,
    private val viewModel: CalnoToViewModel,
    private val filterInfo: FilterResInfo
) {
    operator fun invoke() {
        // The toggle job passes case 3 to its reducer; the 0 here goes only to the completion
        // handler.
        coroutineScope.launch {
            FeaturedToggleJob(viewModel, filterInfo).invoke()
        }.invokeOnCompletion(
            FilterCompletionHandler(
                viewModel = viewModel,
                caseToNum = 0
            )
        )
    }
}
