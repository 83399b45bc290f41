/*
 * Runs the loading-weight toggle in the given scope, then calls the completion handler with case
 * number 2 once the job completes, fails or is cancelled.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadingWeightToggleLauncher(
    private val coroutineScope: CoroutineScope,
    private val viewModel: CalnoToViewModel,
    private val filterInfo: FilterResInfo
) {
    operator fun invoke() {
        coroutineScope.launch {
            // A new toggle job is built per call, so repeated calls each read the state current
            // when they run.
            LoadingWeightToggleJob(viewModel, filterInfo).invoke()
        }.invokeOnCompletion(
            FilterCompletionHandler(
                viewModel = viewModel,
                caseToNum = 2
            )
        )
    }
}
