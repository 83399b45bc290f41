/*
 * Adapts one vehicle item to a string callback. Only the action "wish" passes the item to the view
 * model's checkSavedItem; any other string does nothing.
 */
package app.ui.recentlyviewed

import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel
import com.example.domain.model.search.keyword.SearchVehicleItem

class WishItemHandler(val viewModel: RecentlyViewedModel, val item: SearchVehicleItem): (String) -> Unit {
    override fun invoke(it: String) {
        if (it == "wish") {
            viewModel.checkSavedItem(item)
        }
    }

}
