/*
 * Shows a scrolling list of recently viewed vehicle listings held by the view model, one card per
 * item with image, name and options, price, badges and hot marks. Tapping a card passes its
 * listing id to moveSearchCarEvent, and the wish control hands the whole item to the view model's
 * checkSavedItem. InfiniteListHandler gets the same list state as the LazyColumn and calls
 * getRecentlyItemList as its load-more action. PriceUI picks the formatter from the listing id
 * prefix and shows a struck-through original price only when a nonzero discount exists.
 */
package app.ui.recentlyviewed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.InfiniteListHandler
import app.compose.module.robotoFontFamily
import app.search.ui2.ListSearchItemNameAndOption
import app.search.ui2.ListTypeBadgeItemUI
import app.search.ui2.ListTypeHotMarkUI
import app.search.ui2.ListUIImage
import app.theme.color_0c0d0e
import app.theme.color_707578
import app.theme.color_d10023
import util.PriceFormatter
import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel
import com.example.domain.model.search.keyword.SearchVehicleItem

/**
 * The currency is passed unchanged to PriceUI for every row.
 */
@Composable
fun RecentlyViewedListUI(
    currency: String,
    viewModel: RecentlyViewedModel,
    moveSearchCarEvent: (String) -> Unit
) {
    // One state object drives both the LazyColumn and InfiniteListHandler, so the load-more check
    // sees the list's real scroll position.
    val listState = rememberLazyListState()
    // Keeps the list reference read on first composition; with no keys it is not read again, even
    // if another viewModel is passed in.
    val recentlyViewedItems = remember {
        viewModel.recentlyViewedItems
    }
    // The item-building lambda is remembered and rebuilt only when currency, the callback or the
    // view model changes.
    LazyColumn(
        modifier = Modifier
            .padding(top = 10.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = remember<LazyListScope.() -> Unit>(currency, moveSearchCarEvent, viewModel) {
            {
                // An item with no thumbnails is shown with an empty image path.
                items(recentlyViewedItems) { item ->
                    with(item) {
                        // Remembered per item, so each card's click handler stays the same
                        // instance across recompositions until the callback or the item changes.
                        val onItemClicks = remember(moveSearchCarEvent, item) {
                            { moveSearchCarEvent(item.listingId) }
                        }
                        Column(
                            modifier = CustomModifier
                                .removeEffectClickable(Modifier.padding(horizontal = 10.dp).fillMaxWidth(), onItemClicks),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Only the first thumbnail is drawn, and photoCount is passed
                                // separately for the image overlay.
                                ListUIImage(
                                    thumbnails.firstOrNull().orEmpty(),
                                    inspectionReportUploaded,
                                    guaranteed,
                                    false,
                                    almostSoldOut,
                                    hasVideo,
                                    photoCount
                                )
                                // weight(1f) gives the text column all the row width left after
                                // the image.
                                Column(
                                    modifier = Modifier.padding(horizontal = 5.dp).weight(1f),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The String the wish control passes in is ignored; the whole
                                    // item is sent to checkSavedItem.
                                    val onWishClick = remember(viewModel, item) {
                                        { _: String -> viewModel.checkSavedItem(item) }
                                    }
                                    ListSearchItemNameAndOption(
                                        itemName,
                                        "$content",
                                        wishByUser,
                                        wishCount,
                                        false,
                                        onWishClick
                                    )
                                }
                            }
                            // Price sits below the image row, spanning the card width and aligned
                            // to the end.
                            PriceUI(currency, item)
                            ListTypeBadgeItemUI(
                                fastShipping,
                                hasInsuranceHistory,
                                freshStock,
                                clearanceSale
                            )
                            // The hot mark row is skipped entirely when the item has no hot marks.
                            if(hotmarks.isNotEmpty()) ListTypeHotMarkUI(hotmarks)
                        }
                    }
                }
            }
        }
    )

    // Keyed on the view model, so the same load action is handed to InfiniteListHandler on every
    // recomposition.
    val loadMore = remember(viewModel) {
        { viewModel.getRecentlyItemList() }
    }
    InfiniteListHandler(listState = listState, buffer = 1, onLoadMore = loadMore)
}

/**
 * With price 20000 and discountPrice 18000, this shows 20000 struck through in grey, then 18000 in
 * red. With discountPrice null or 0.0, it shows only 20000 in the dark color.
 */
@Composable
fun PriceUI(currency: String, item: SearchVehicleItem){
    // A discount of exactly 0.0 is treated the same as no discount, so no struck-through price
    // appears.
    val isDiscount = item.discountPrice != null && item.discountPrice != 0.0
    val listingId = item.listingId

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Original price, struck through
            if (isDiscount) {
                // Ids starting with "IP" are formatted by getUsdPartsPrice from the price alone,
                // ignoring currency and rate. All other ids go through getFormatPrice with the
                // currency and the item's rate.
                val value = if(listingId.startsWith("IP")) PriceFormatter.getUsdPartsPrice(
                    item.price
                ) else {
                    PriceFormatter.getFormatPrice(
                        currency,
                        item.price,
                        item.rate
                    )
                }

                Text(
                    text = value,
                    modifier = Modifier.padding(end = 5.dp),
                    style = TextStyle(
                        color = color_707578,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = robotoFontFamily,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.End,
                    )
                )
            }

            // When isDiscount is true, discountPrice is known to be non-null and nonzero here.
            val price = if (isDiscount) item.discountPrice else item.price

            // The same prefix rule as the struck-through price applies, so both prices use one
            // format.
            val value = if(listingId.startsWith("IP")) PriceFormatter.getUsdPartsPrice(
               price
            ) else {
                PriceFormatter.getFormatPrice(
                    currency,
                    price,
                    item.rate
                )
            }

            // Red marks a discounted price, and the dark color is used otherwise.
            val color = if(isDiscount) color_d10023 else color_0c0d0e

            // The current price is drawn larger (20) than the struck-through original (14).
            Text(
                text = value,
                style = TextStyle(
                    color = color,
                    fontSize = 20.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.End,
                )
            )
        }
    }
}
