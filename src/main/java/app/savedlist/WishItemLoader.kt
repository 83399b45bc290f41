/*
 * Suspends while collecting the wish item flow for pageNum with 30 and the getDSCurrencyUseCase
 * result, forwarding each emission to onSavedItemResponseCollector.
 */
package app.savedlist

import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel

suspend fun WishItemLoader(viewModel: SavedItemListViewModel, pageNum: Int) {
    viewModel.getWishItemUseCase(pageNum, 30, viewModel.getDSCurrencyUseCase.invoke(),
        { viewModel.onDoLoad() }, { viewModel.onDoNothing() })
        .collect { viewModel.onSavedItemResponseCollector(it) }
}
