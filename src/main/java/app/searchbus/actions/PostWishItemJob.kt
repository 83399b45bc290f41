/*
 * Posts a wish for the item's listing id through the view model's use case and collects the
 * returned stream into a BookingFinishedScreen built from the same view model and item.
 */
package app.searchbus.actions

import callbacks.PostWishCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.bus.NewSearchBusItem
import search.bus.filter.SearchBusActionLambda

internal class PostWishItemJob(
    private val viewModel: SearchBusViewModel,
    private val item: NewSearchBusItem,
) {
    public suspend fun run() {
        // run suspends until collection ends, so it must be called from a coroutine.
        viewModel.postWishItemUseCase.invoke(
            item.listingId,
            SearchBusActionLambda(viewModel, 11),
            PostWishCallback(13),
        ).collect(BookingFinishedScreen(viewModel, item))
    }
}
