/*
 * Sends a wish request for the item's listing id through the view model's use case and collects
 * the result with a WishCountCallback bound to that item.
 */
package app.ui.state

import app.common.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.equip.NewRenbeNorItem

suspend fun wishItem(
    viewModel: RenbeNorViewModel,
    item: NewRenbeNorItem
) {
    viewModel.postWishItemUseCase(
        item.listingId,
        SearchViewModelCallback(viewModel, 5),
        UseCaseCallback(13)
    ).collect(WishCountCallback(viewModel, item))
}
