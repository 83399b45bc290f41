/*
 * Starts the refresh job in a child coroutine of the given scope and returns without waiting for
 * it. A cancelled job also completes with a non-null cause, so it triggers no reload.
 */
package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.equip.filter.FilterEquipRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RenbeNorRefreshCoroutine(private val filterRequest: FilterEquipRequest, private val viewModel: RenbeNorViewModel, private val index: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            RenbeNorRefreshJob(filterRequest, viewModel, index)(this)
        }.invokeOnCompletion {
            // Reloads the equipment list once the job has finished without error.
            RenbeNorEventHandler(viewModel, 0)(it)
        }
    }
}
