package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Runs one membership sync to completion, then emits on moveMainEmitter; the emit never happens
 * before the sync flow ends.
 */
class AccessRightsRefreshCollector(private val viewModel: AccessRightsPopupViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits for the membership sync to finish before signalling the move to main.
        scope.launch {
            viewModel.syncMembershipState().collect()
        }.join()
        viewModel.moveMainEmitter.emit(Unit)
    }
}
