/*
 * Emits a ZendeskToken built with its no-argument constructor into the view model's tokenFlow.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.zendesk.ZendeskToken

suspend fun emptyTokenEmitJob(viewModel: NewItemDetailViewModel) {
    viewModel.tokenFlow.emit(ZendeskToken())
}
