/*
 * Fetches membership permission for the item detail screen and passes results to a collector that
 * also receives the caller's scope.
 */
package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import kotlinx.coroutines.CoroutineScope

class ItemDetailFlowCollector(private val viewModel: ItemDetailActViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.membershipPermissionUseCase(HomeCallbackLambda(viewModel, 2), FilterCallback(viewModel, 0), FilterCallback(viewModel, 1)).collect(ItemDetailMembershipCollector(scope, viewModel))
    }
}
