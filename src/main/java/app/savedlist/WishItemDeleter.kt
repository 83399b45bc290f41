/*
 * Suspends while collecting the delete use case's flow, passing onDoLoad and a no-op callback, and
 * forwards each emission to onResponseFlag.
 */
package app.savedlist

import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel

suspend fun WishItemDeleter(
    viewModel: SavedItemListViewModel,
    updateWishItemRequest: ArrayList<WishItemUpdateRequest>
) {
        viewModel.deleteWishItemUseCase.invoke(updateWishItemRequest,
            { viewModel.onDoLoad() }, { })
                .collect { viewModel.onResponseFlag(it) }
}
