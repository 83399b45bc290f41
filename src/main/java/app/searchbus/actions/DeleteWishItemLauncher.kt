/*
 * Deletes one listing from the wish list through the view model's use case, then collects the
 * resulting flow so a collector can update wish counts for that item.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.bus.NewSearchBusItem
import app.callbacks.IndexedLambda
import search.bus.filter.SearchBusActionLambda

class DeleteWishItemLauncher(
    private val viewModel: SearchBusViewModel,
    private val item: NewSearchBusItem
) {
    suspend operator fun invoke() {
        // The use case takes a list, so a single listing is wrapped as a one-element list.
        val flow = viewModel.deleteWishItemUseCase(
            listOf(item.listingId),
            SearchBusActionLambda(viewModel, 12),
            IndexedLambda(13)
        )
        // collect suspends until the flow completes, so invoke does not return before then.
        flow.collect(BusWishCountCollector(viewModel, item))
    }
}
