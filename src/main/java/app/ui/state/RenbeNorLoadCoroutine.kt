package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RenbeNorLoadCoroutine(private val viewModel: RenbeNorViewModel, private val filterRequest: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // When the job completes, the filter callback receives enabled = filterRequest and the
            // completion cause.
            RenbeNorLoadJob(viewModel, filterRequest)(this)
        }.invokeOnCompletion {
            // Without the flag, a finished job resets the filter to an empty request.
            SearchFilterCallback(0, filterRequest, viewModel)(it)
        }
    }
}
