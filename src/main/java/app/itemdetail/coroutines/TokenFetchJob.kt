/*
 * Collects the flow from zendeskTokenUseCase, built with two callbacks bound to the view model,
 * and hands each token to TokenLauncher.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

suspend fun tokenFetchJob(viewModel: NewItemDetailViewModel) {
    viewModel.zendeskTokenUseCase(
        IntCaseCallback(viewModel, 14),
        ItemDetailCallback(viewModel, 5)
    ).collect(TokenLauncher(viewModel))
}
