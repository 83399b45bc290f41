/*
 * Draws one entry of a top-views list row. The TopViewsListDataInfo at the given index supplies
 * the image, overlay flag, rank change, name, prices and rate for HomeHorizontalCarItemUI. It
 * differs from the by-user renderer in its element type and in passing the rank change as
 * imageSize.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.home.common.HomeHorizontalCarItemUI
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.topviews.TopViewsListDataInfo

/**
 * As in the by-user renderer, kind is used as the currency, onClick as the view model, and
 * onLongClick as the tap callback.
 */
class TopViewsListItemContent(
    private val key: List<*>,
    private val kind: String,
    private val onClick: NewHomeViewModel,
    private val onLongClick: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element must be a TopViewsListDataInfo, because any other type makes this cast
        // throw when the item is composed.
        val item = key[index] as TopViewsListDataInfo
        val imgSrcUrl = item.imgSrcUrl
        // Only the exact string "Y" turns the overlay on, and any other value gives false.
        val youtubeFlag = item.youtubeFlag == "Y"
        val rankChange = item.rankChange
        val itemNm = item.itemNm
        val price = item.price
        val eventPromotionBisDiscount = item.eventPromotionBisDiscount
        val eventPromotionItemDiscount = item.eventPromotionItemDiscount
        val rate = item.rate
        // The action is rebuilt only when the item or the callback changes, so other
        // recompositions keep the same instance.
        val onClickLambda = remember(item, onLongClick) {
            TopViewsListClickAction(item, onLongClick)
        }
        // The rank change goes in as imageSize, and the item's position in the list goes in as
        // imageRadius.
        HomeHorizontalCarItemUI(
            imageUrl = imgSrcUrl,
            withOverlay = youtubeFlag,
            imageSize = rankChange,
            imageRadius = index,
            title = itemNm,
            price = price,
            discountPrice = eventPromotionBisDiscount,
            optionPrice = eventPromotionItemDiscount,
            score = rate,
            currency = kind,
            viewModel = onClick,
            onItemClickEvent = { onClickLambda.invoke() }
        )
    }
}
