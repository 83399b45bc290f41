/*
 * Waits 300 ms in a coroutine, then passes the filter entry to initFilterData from the completion
 * handler, which also runs if the wait is cancelled.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.searchfilter.FilterResInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FilterInfoLoadRoutine(
    private val viewModel: CalnoToViewModel,
    private val info: FilterResInfo
) {

    operator fun invoke(scope: CoroutineScope){
        scope.launch {
           delay(300)
        }.invokeOnCompletion {_->
             viewModel.initFilterData(info)
        }
    }

}
