/*
 * Launches the string state update with the given query and attaches a completion handler with
 * case number 1 to the job.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class KeywordFilterLauncher(
    private val coroutineScope: CoroutineScope,
    private val viewModel: CalnoToViewModel,
    private val query: String
) {
    operator fun invoke() {
        // The update receives the query held at construction, so each new query needs a new
        // launcher.
        coroutineScope.launch {
            StringStateUpdateSuspend(viewModel, query).invoke()
        }.invokeOnCompletion(
            FilterCompletionHandler(
                viewModel,
                1,
            )
        )
    }
}
