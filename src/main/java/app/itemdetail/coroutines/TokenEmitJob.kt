/*
 * Forwards one ZendeskToken into the view model's tokenFlow; TokenLauncher launches this for each
 * token it collects.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.zendesk.ZendeskToken

suspend fun tokenEmitJob(viewModel: NewItemDetailViewModel, token: ZendeskToken) {
    viewModel.tokenFlow.emit(token)
}
