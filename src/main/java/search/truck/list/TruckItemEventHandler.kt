/*
 * A String-to-Unit callback bound to one view model and one truck item. "wish" sends a
 * SavedItemEvent, "itemDetail" sends a MoveItemDetailEvent with detailUrl, and other codes are
 * ignored.
 */
package search.truck.list

import app.event.MoveItemDetailEvent
import app.event.SavedItemEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.truck.NewCalnoToItems

class TruckItemEventHandler (val viewModel: CalnoToViewModel, val item: NewCalnoToItems) : (String) -> Unit{

    override fun invoke(code: String) {
        if (code == "wish") {
            viewModel.setEvent(SavedItemEvent(item))
        } else if (code == "itemDetail") {
            viewModel.setEvent(MoveItemDetailEvent(item.detailUrl))
        }
    }

}
