/*
 * Signals that detail data has loaded by emitting Unit to detailLoadedEvent.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

internal suspend fun NewItemDetailViewModel.emitReloadCoroutine() {
    detailLoadedEvent.emit(Unit)
}
