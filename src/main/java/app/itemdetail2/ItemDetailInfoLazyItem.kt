/*
 * Draws the main item-info section of the detail list for every item, with no company-code filter.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo

class ItemDetailInfoLazyItem(
    val itemInfo: DetailItemResponseItemInfo,
    val viewModel: NewItemDetailViewModel,
    val onItemClick: (String) -> Unit,
) : ItemDetailLazyItem {
    @Composable
    override fun LazyItemScope.Content() {
        // Each click key from the section is passed unchanged to onItemClick.
        ItemDetailInfoUI(
            itemInfo = itemInfo,
            viewModel = viewModel,
            onClickEvent = { onItemClick(it) },
        )
    }
}
