/*
 * Lays out one truck listing in Compose: a thumbnail beside the name and content text, followed by
 * wish and price controls, badges and optional hot marks, all stacked in a column. Each price is
 * shown both as the raw item value and as the value the view model returns for the chosen currency
 * and the item's rate. Clicks leave through the single onClickEvent callback, either as
 * "itemDetail" from the whole item or as whatever string the price section passes.
 */
package search.truck.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.truck.NewCalnoToItems
import app.search.ui2.ListTypeBadgeItemUI
import app.search.ui2.ListTypeHotMarkUI
import app.search.ui2.ListTypeImageUI
import app.search.ui2.ListTypeItemInfoUI
import app.search.ui2.ListTypeWishAndPriceUI
import app.compose.module.CustomModifier

/**
 * Top padding of 20dp with no bottom padding spaces each item only from the one above it.
 */
@Composable
fun TruckListUI(
    item: NewCalnoToItems,
    currency : String,
    viewModel: CalnoToViewModel,
    onClickEvent: (String) -> Unit
) {
    // 목록형 리스트
    Column(
        with(CustomModifier) {
            Modifier
                .padding(
                    start = 10.dp,
                    top = 20.dp,
                    end = 10.dp
                )
                .fillMaxWidth()
                .removeEffectClickable {
                    // A tap anywhere in the row, outside controls that consume it, reports
                    // "itemDetail".
                    onClickEvent("itemDetail")
                }
        }
    ) {
        // The info column takes weight 1f and fills the width left after the image; an item with
        // no thumbnails passes an empty string to the image.
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // 이미지
            ListTypeImageUI(
                item.thumbnails.firstOrNull() ?: "",
                item.inspectionReportUploaded,
                item.hasGuarantee,
                item.newItem,
                item.hasVideo,
                item.photoCount,
                item.almostSoldOut
            )
            // 정보
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 5.dp
                    )
                    .weight(1f),
            ) {
                // This 5dp of horizontal padding adds to the column's own 5dp, so the text sits
                // 10dp from the image; null fills the second text slot and content goes through
                // toString.
                ListTypeItemInfoUI(
                    modifier = Modifier.padding(
                        horizontal = 5.dp
                    ),
                    item.itemName,
                    null,
                    item.content.toString(),
                    14.dp
                )
            }
        }

        // 한글, 달러
        val salePriceKrw = item.discountPrice
        // The discounted price is converted with the item's rate, and the unconverted
        // discountPrice is passed alongside it.
        val salePriceDollar = viewModel.getConvertPrice(
            currency,
            item.discountPrice,
            item.rate
        )
        val chartPriceKrw = item.price
        // The same conversion is applied to the list price.
        val chartPriceDollar = viewModel.getConvertPrice(
            currency,
            item.price,
            item.rate
        )
        val currencyRate = item.rate
        // Arguments are positional, so their order must match the parameter order of
        // ListTypeWishAndPriceUI.
        ListTypeWishAndPriceUI(
            item.wishByUser,
            item.wishCount,
            salePriceKrw,
            salePriceDollar,
            chartPriceKrw,
            chartPriceDollar,
            currencyRate,
            currency,
            {
                // The string from the price section is forwarded unchanged and shares the callback
                // with the item tap.
                onClickEvent(it)
            }
        )

        // 뱃지
        ListTypeBadgeItemUI(
            item.fastShipping,
            item.hasInsuranceHistory,
            item.freshStock,
            item.clearanceSale,
        )

        // hot mark
        if (item.hotmarks.isNotEmpty()) {
            // Hot marks render only when the list is non-empty, so an empty list adds nothing to
            // the column.
            ListTypeHotMarkUI(
                hotMarkItems = item.hotmarks
            )
        }
    }
}
