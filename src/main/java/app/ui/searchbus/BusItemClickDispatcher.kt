/*
 * Turns a string code from an item's UI into a view model event for that one item: "wish" sends
 * SavedItemEvent with the whole item, and "itemDetail" sends MoveItemDetailEvent with its detail
 * URL.
 */
package app.ui.searchbus

import app.search.event.MoveItemDetailEvent
import app.search.event.SavedItemEvent

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.bus.NewSearchBusItem

class BusItemClickDispatcher(
    private val viewModel: SearchBusViewModel,
    private val item: NewSearchBusItem
) : (String) -> Unit {

    override fun invoke(code: String) {
        // Any other code matches no branch and does nothing.
        when (code) {
            "wish" -> {
                viewModel.setEvent(SavedItemEvent(item))
            }
            "itemDetail" -> {
                viewModel.setEvent(MoveItemDetailEvent(item.detailUrl))
            }
        }
    }
}
