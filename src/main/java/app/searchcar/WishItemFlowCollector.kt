/*
 * Deletes one listing from the wish list through the view model's use case, passing a
 * single-element id list, and reports each emitted result back to the view model for that listing
 * id.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.NewSearchCarDataItems
import common.SharedCallback

class WishItemFlowCollector(
    private val viewModel: NewSearchCarViewModel,
    private val items: NewSearchCarDataItems
) {
    suspend fun run() {
        viewModel.deleteWishItemUseCase.invoke(
            listOf(items.listingId),
            SearchCarViewModelCallback(viewModel, 6),
            SharedCallback(13)
        ).collect { result ->
            viewModel.updateWishStateMsg(result, items.listingId)
        }
    }
}
