/*
 * Runs AdSuccessCallback for the given filter in a new coroutine of the supplied scope and
 * attaches a RoundedButtonClickHandler to that job.
 */
package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FilterResultLauncher(
    val scope: CoroutineScope,
    val viewModel: RenbeNorViewModel,
    val filterInfo: FilterResInfo
) {
    operator fun invoke() {
        // invoke returns without waiting; the handler runs when the job ends, including on
        // cancellation or failure.
        scope.launch {
            AdSuccessCallback(viewModel, filterInfo).invoke(this)
        }.invokeOnCompletion(
            handler = RoundedButtonClickHandler(viewModel, 9)
        )
    }
}
