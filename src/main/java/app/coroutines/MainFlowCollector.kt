/*
 * Fetches membership permission for the main screen and forwards results to a collector, passing
 * along the reload flag given at construction.
 */
package app.coroutines

import app.chat.screen.ModifyUserInfoHandler
import com.cyrabex.buyer.viewmodel.activity.MainViewModel

class MainFlowCollector(private val viewModel: MainViewModel, private val reload: Boolean) {
    suspend operator fun invoke() {
        viewModel.membershipPermissionUseCase(ModifyUserInfoHandler(viewModel, 6), MainMembershipHandler(viewModel, 0), MainMembershipHandler(viewModel, 1)).collect(MainMembershipCollector(reload, viewModel))
    }
}
