/*
 * Builds the home screen's horizontal "recently viewed" strip from the view model's list.
 * HomeRecentlyViewUI draws a title row and a LazyRow, then hands each item to
 * RecentlyViewedItemUI. RecentlyViewedItemUI draws a thumbnail, a name of up to two lines and the
 * price block from ReviewItemPriceUI. Tapping the title calls onClickTitle, and tapping an item
 * reports its listingId through onItemClickEvent.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.AppColors
import util.PriceFormatter
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.search.keyword.SearchVehicleItem
import ui.home.common.HomeCarImageUI
import ui.home.common.HomeTitleUI

@Composable
fun HomeRecentlyViewUI(
    visible: Boolean,
    currency: String,
    viewModel: NewHomeViewModel,
    onClickTitle: () -> Unit,
    onItemClickEvent: (String) -> Unit
) {
    // remember with no keys keeps whatever list was read on first composition. A later
    // reassignment of the view model property is not seen by this composable.
    val flows = remember { viewModel.recentlyViewedItems }
    // Nothing is emitted, not even the title, when the section is hidden or has no items.
    if(flows.isEmpty() || !visible) return
    Column(
        modifier = Modifier.padding(top = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HomeTitleUI(
            title = stringResource(R.string.home_fragment_recently_viewed),
            showBadge = true,
            onClickTitle = onClickTitle
        )
        LazyRow(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
                .heightIn(min = 150.dp),
            contentPadding = PaddingValues(start = 15.dp, end = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = {
                itemsIndexed(flows, key = { _, item ->
                    item.listingId
                }) { index, item ->
                    RecentlyViewedItemUI(
                        item = item,
                        currency = currency,
                        index = index,
                        onClickItem = { onItemClickEvent.invoke(item.listingId) }
                    )
                }
            }
        )
    }
}

@Composable
fun RecentlyViewedItemUI(
    item: SearchVehicleItem,
    currency: String,
    index: Int,
    onClickItem: () -> Unit
) {
    Column(
        modifier = CustomModifier
            .removeEffectClickable(Modifier
                .width(177.dp)
                .heightIn(min = 250.dp), onClickItem),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first thumbnail is used. An item with no thumbnails passes an empty string instead.
        HomeCarImageUI(
            item.thumbnails.firstOrNull().orEmpty(),
            item.hasVideo,
            null,
            index
        )
        Text(
            modifier = Modifier.padding(
                top = 10.dp,
                bottom = 8.dp
            ),
            text = item.itemName,
            fontSize = 17.dp.dpToSp(),
            lineHeight = 22.78f.dp.dpToSp(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.dp.dpToSp(),
            fontFamily = robotoFontFamily
        )
        ReviewItemPriceUI(
            currency = currency,
            item = item
        )
    }
}

/**
 * Shows the price to pay, then the original price struck through when a discount exists.
 */
@Composable
fun ReviewItemPriceUI(
    currency: String,
    item: SearchVehicleItem
) {
    // Listing ids starting with "IP" are priced in USD as parts
    val isListingIDPartPrefix = item.listingId.startsWith("IP")
    // The displayed amount is discountPrice when present, otherwise price. Ids starting with "IP"
    // use the USD parts formatter, and all others use the currency and the item's rate. For
    // example, "IP12" with price 500 and discount 400 formats 400 as USD parts.
    val price = when(isListingIDPartPrefix) {
        true -> PriceFormatter.getUsdPartsPrice(item.discountPrice ?: item.price)
        false -> PriceFormatter.getFormatPrice(currency, item.discountPrice ?: item.price, item.rate)
    }
    // Red marks a discounted price, and the dark color marks a regular one.
    Text(
        text = price,
        color = if(item.discountPrice == null) AppColors.color_0c0d0e else AppColors.color_d10023,
        fontSize = 20.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )
    if(item.discountPrice != null) {
        // Despite its name, this holds the formatted original price. The prefix rule matches the
        // one above, so both lines use the same formatter. In the example, 500 is shown with a
        // line through it.
        val discountPrice = when(item.listingId.startsWith("IP")) {
            true -> PriceFormatter.getUsdPartsPrice(item.price)
            false -> PriceFormatter.getFormatPrice(currency, item.price, item.rate)
        }
        Text(
            text = discountPrice,
            color = AppColors.color_92979b,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = robotoFontFamily,
            textDecoration = TextDecoration.LineThrough
        )
    }
}
