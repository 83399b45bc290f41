/*
 * Emits Unit on notifyUnitFlow, the same signal notifyUnitJob sends, so collectors cannot tell the
 * two apart.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

suspend fun notifyUnitRetryJob(viewModel: NewItemDetailViewModel) {
    viewModel.notifyUnitFlow.emit(Unit)
}
