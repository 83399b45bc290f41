/*
 * Shows a compose toast after a wish toggle, with its text chosen by the item's current wish
 * state.
 */
package app.searchcar

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.NewSearchCarDataItems

class WishToastCoroutine(
    private val fragment: NewSearchCarFragment,
    private val viewModel: NewSearchCarViewModel
) {
    suspend fun run(item: NewSearchCarDataItems) {
        // When the item is wished, the toast puts its name first, so an item named Sedan reads
        // Sedan followed by the add text; removal shows the delete text alone.
        val message = if (item.wishByUser) {
            "${item.itemName} ${fragment.getString(R.string.wish_list_add_toast)}"
        } else {
            fragment.getString(R.string.wish_list_delete_toast)
        }
        viewModel.showComposeToastMsg(message, 2L)
    }
}
