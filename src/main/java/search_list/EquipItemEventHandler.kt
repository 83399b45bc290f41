package search_list

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.equip.NewRenbeNorItem

import app.search.ui4.DetailUrlSource
import app.search.ui4.WishToggleAction

/**
 * Each instance is bound to one item, so the events always refer to the item it was created with.
 */
class EquipItemEventHandler(
    private val viewModel: RenbeNorViewModel,
    private val item: NewRenbeNorItem,
) : Function1<String, Unit> {
    // Maps a click code from the item UI to a view model event
    override fun invoke(code: String) {
        // Any code other than "wish" or "itemDetail" is ignored, so a new UI code needs a branch
        // here.
        if (code == "wish") {
            viewModel.setEvent(WishToggleAction(item))
        } else if (code == "itemDetail") {
            viewModel.setEvent(DetailUrlSource(item.detailUrl))
        }
    }
}
