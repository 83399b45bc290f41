/*
 * Draws one entry of a top-views-by-user row by reading the TopViewsByUserDataInfo at the given
 * index and passing its fields to HomeHorizontalCarItemUI. The tap handler is created through
 * remember and forwarded as the card's item click.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.home.common.HomeHorizontalCarItemUI
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.topviewsbyuser.TopViewsByUserDataInfo

/**
 * The constructor parameters are used as follows: kind becomes the card's currency, onClick is
 * passed as the view model, and onLongClick is the callback given to the click action.
 */
class TopViewsByUserItemContent(
    private val key: List<*>,
    private val kind: String,
    private val onClick: NewHomeViewModel,
    private val onLongClick: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element must be a TopViewsByUserDataInfo, because any other type makes this cast
        // throw when the item is composed.
        val item = key[index] as TopViewsByUserDataInfo
        val imgSrcUrl = item.imgSrcUrl
        // Only the exact string "Y" turns the overlay on, and any other value gives false.
        val youtubeFlag = item.youtubeFlag == "Y"
        val itemNm = item.itemNm
        val price = item.price
        val eventPromotionBisDiscount = item.eventPromotionBisDiscount
        val eventPromotionItemDiscount = item.eventPromotionItemDiscount
        val rate = item.rate
        // Keying on the item and the callback lets recomposition reuse the same action until
        // either of them changes.
        val onClickLambda = remember(item, onLongClick) {
            TopViewsByUserClickAction(item, onLongClick)
        }
        // Here imageSize is null, and the item's position in the list is passed as imageRadius.
        HomeHorizontalCarItemUI(
            imageUrl = imgSrcUrl,
            withOverlay = youtubeFlag,
            imageSize = null,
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
