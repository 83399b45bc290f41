/*
 * Passes one item's listingId as a single-element list to the view model's delete use case and
 * suspends while WishCountCollector collects what it returns.
 */
package app.ui.state

import app.callback.IndexedCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.equip.NewRenbeNorItem

suspend fun DeleteWishItemCoroutine(
    viewModel: RenbeNorViewModel,
    item: NewRenbeNorItem
) {
    viewModel.deleteWishItemUseCase(
        listOf(item.listingId),
        ViewModelEventHandler(viewModel, 6),
        IndexedCallback(13)
    )
        .collect(WishCountCollector(viewModel, item))
}
