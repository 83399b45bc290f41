/*
 * Posts a wish using only the item's listingId. The whole item goes to WishCountCollector, which
 * receives every result the request flow emits.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.NewSearchCarDataItems
import common.IndexedFunction

// Coroutine body: invoke postWishItemUseCase, collect with WishCountCollector
suspend fun postWishCoroutine(
    viewModel: NewSearchCarViewModel,
    item: NewSearchCarDataItems
) {
    val listingId = item.listingId
    val wishFlow = viewModel.postWishItemUseCase.invoke(
        listingId,
        SearchCarCallback(viewModel, 5),
        IndexedFunction(13)
    )
    wishFlow.collect(WishCountCollector(viewModel, item))
}
