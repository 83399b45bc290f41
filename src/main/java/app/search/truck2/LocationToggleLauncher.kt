/*
 * Runs the location toggle in the given scope and calls the completion handler with case number 3
 * when the job ends in any way.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LocationToggleLauncher(
    private val coroutineScope: CoroutineScope,
    private val viewModel: CalnoToViewModel,
    private val filterInfo: FilterResInfo
) {
    operator fun invoke() {
        coroutineScope.launch {
            // The job's reducer uses case 5, separate from the handler's 3.
            LocationToggleJob(viewModel, filterInfo).invoke()
        }.invokeOnCompletion(
            FilterCompletionHandler(
                viewModel = viewModel,
                caseToNum = 3
            )
        )
    }
}
