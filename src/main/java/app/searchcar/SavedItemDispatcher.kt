/*
 * Dispatches on a code string: "wish" calls the view model's checkSavedItem with the item, and
 * "itemDetail" passes the item to the detail callback.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.NewSearchCarDataItems

class SavedItemDispatcher(private val viewModel: NewSearchCarViewModel, private val itemDetailCallback: (NewSearchCarDataItems) -> Unit): (String, NewSearchCarDataItems) -> Unit {

    override fun invoke(code: String, item: NewSearchCarDataItems) {
        // Other codes do nothing, and matching is exact and case-sensitive.
        when (code) {
            "wish" -> { viewModel.checkSavedItem(item) }
            "itemDetail" -> {
                itemDetailCallback(item)
            }
        }
    }
}
