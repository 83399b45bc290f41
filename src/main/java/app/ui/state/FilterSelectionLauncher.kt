/*
 * Runs FilterSelectionEngine for the given filter in a new coroutine of the supplied scope and
 * attaches a RoundedButtonClickHandler to that job, which fires however the job ends.
 */
package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FilterSelectionLauncher(
    val scope: CoroutineScope,
    val viewModel: RenbeNorViewModel,
    val filterInfo: FilterResInfo
) {
    operator fun invoke() {
        scope.launch {
            // The engine is called with no scope argument.
            FilterSelectionEngine(viewModel, filterInfo).invoke()
        }.invokeOnCompletion(
            handler = RoundedButtonClickHandler(viewModel, 6)
        )
    }
}
