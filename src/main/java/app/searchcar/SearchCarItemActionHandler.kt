/*
 * Routes an action code from a car item: "wish" calls checkSavedItem on the view model,
 * "itemDetail" forwards the item to the click callback, and any other code is ignored.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.NewSearchCarDataItems

class SearchCarItemActionHandler(
    private val viewModel: NewSearchCarViewModel,
    private val onItemClick: (NewSearchCarDataItems) -> Unit
) : (String, NewSearchCarDataItems) -> Unit {
    override fun invoke(code: String, item: NewSearchCarDataItems) {
        when (code) {
            "wish" -> {
                viewModel.checkSavedItem(item)
            }
            "itemDetail" -> {
                onItemClick(item)
            }
        }
    }
}
