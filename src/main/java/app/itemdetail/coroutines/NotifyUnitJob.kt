/*
 * Emits Unit on the view model's notifyUnitFlow, a signal to its collectors that carries no data.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

suspend fun notifyUnitJob(viewModel: NewItemDetailViewModel) {
    viewModel.notifyUnitFlow.emit(Unit)
}
