/*
 * Draws one vehicle card of a lazy list: the item at the given index is read from the list, and
 * its fields go to HomeHorizontalCarItemUI, with a click handler that passes that item back to the
 * caller.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.home.NewFreshStockItem
import ui.home.common.HomeHorizontalCarItemUI

// itemsIndexed 의 각 차량 항목을 그린다
class FreshStockItemRenderer(
    private val items: List<NewFreshStockItem>,
    private val currency: String,
    private val viewModel: NewHomeViewModel,
    private val onItemClick: (NewFreshStockItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within items; an index out of range throws, so the list must match the
        // count given to the lazy list.
        val item = items[index]
        HomeHorizontalCarItemUI(
            imageUrl   = item.imgSrcUrl,
            withOverlay = item.youtubeFlag == "Y",
            imageSize  = null,
            imageRadius = index,
            title      = item.itemNm,
            price      = item.bisPrice.takeIf { it != 0 },
            discountPrice = item.eventPromotionBisDiscount,
            optionPrice = item.eventPromotionItemDiscount,
            score      = item.rate,
            currency   = currency,
            viewModel  = viewModel,
            onItemClickEvent = { onItemClick(item) },
        )
    }
}
