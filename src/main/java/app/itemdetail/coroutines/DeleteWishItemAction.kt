/*
 * Calls the delete-wish-item use case for the current item's listing id and collects its results
 * with WishItemResultCollector.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import app.common.CaseCallback

internal class DeleteWishItemAction(private val viewModel: NewItemDetailViewModel) {
    suspend operator fun invoke() {
        // The cast throws when itemInfo is null or holds another type.
        viewModel.deleteWishItemUseCase(
            listOf((viewModel.itemInfo.value as DetailItemResponseItemInfo).listingId),
            IntCaseCallback(viewModel, 17),
            CaseCallback(13)
        ).collect(WishItemResultCollector(viewModel))
    }
}
