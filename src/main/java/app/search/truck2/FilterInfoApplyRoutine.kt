/*
 * Runs the condition toggle for one filter entry in a coroutine on the given scope; the completion
 * handler is empty, so nothing follows the toggle.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.searchfilter.FilterResInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FilterInfoApplyRoutine(
    private val viewModel: CalnoToViewModel,
    private val info: FilterResInfo
) {

    operator fun invoke(scope: CoroutineScope){
       scope.launch {
           FilterSelectionToggleRoutine(viewModel, info).invoke()
       }.invokeOnCompletion {

       }
    }

}
