/*
 * Shows the featured-info section of the item detail list, skipping it for the same two external
 * company codes that suppress the spacer. Clicks reach the caller as one fixed key.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo

class FeaturedInfoLazyItem(
    val itemInfo: DetailItemResponseItemInfo,
    val viewModel: NewItemDetailViewModel,
    val onClick: (String) -> Unit,
) : ItemDetailLazyItem {

    @Composable
    override fun LazyItemScope.Content() {
        if (itemInfo.externalCompanyCode != "encar" && itemInfo.externalCompanyCode != "mdcar") {
            // The caller's onClick only ever receives the literal key "featured" from this
            // section.
            ItemDetailFeaturedInfoUI(
                viewModel = viewModel,
                onClickEvent = { onClick("featured") },
            )
        }

    }
}
