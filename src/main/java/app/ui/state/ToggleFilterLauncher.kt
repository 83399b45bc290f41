/*
 * Runs ToggleFilterSelection for the given filter in a new coroutine, passing that coroutine's
 * scope, and attaches a RoundedButtonClickHandler to the job.
 */
package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleFilterLauncher(
    val scope: CoroutineScope,
    val viewModel: RenbeNorViewModel,
    val filterInfo: FilterResInfo
) {
    operator fun invoke() {
        scope.launch {
            ToggleFilterSelection(viewModel, filterInfo).invoke(this)
        }.invokeOnCompletion(
            handler = RoundedButtonClickHandler(viewModel, 7)
        )
    }
}
