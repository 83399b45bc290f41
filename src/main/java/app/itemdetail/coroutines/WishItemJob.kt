/*
 * Reads the listing id from itemInfo at call time, posts it through postWishItemUseCase and
 * collects the resulting flow with WishItemCollector until it completes.
 */
package app.itemdetail.coroutines

import app.common.IndexedCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

suspend fun wishItemJob(viewModel: NewItemDetailViewModel) {
    val listingId = viewModel.itemInfo.value.listingId
    viewModel.postWishItemUseCase(
        listingId,
        IntCaseCallback(viewModel, 16),
        IndexedCallback(13)
    ).collect(WishItemCollector(viewModel))
}
