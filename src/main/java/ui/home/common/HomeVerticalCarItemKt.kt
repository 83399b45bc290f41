/*
 * Renders one car listing as a vertical card on the home screen: the first photo with badges, the
 * name, the price row, and a wish heart with a count. Taps go out through onClickEvent as
 * SearchItemClickAction events, and the card holds no state of its own. The wish state and count
 * come only from the item, so the heart changes only after the caller supplies an updated item.
 */
package ui.home.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.buyer.compose.dpToSp
import app.search.ui2.GalleryTypeImageUI
import app.theme.AppColors

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.car.NewSearchCarDataItems

/**
 * The viewModel is only passed on to the price row, and all clicks go back to the caller through
 * onClickEvent.
 */
@Composable
fun HomeVerticalCarItemUI(
    position: Int,
    currency: String,
    item: NewSearchCarDataItems,
    viewModel: NewHomeViewModel,
    onClickEvent: (String, NewSearchCarDataItems) -> Unit
) {
    // The click modifier comes after the padding, so the padded margin sits outside the area it
    // wraps.
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 10.dp)
            .fillMaxWidth().removeEffectClickable {    // 차량 상세 이동
                // The whole card opens the car detail. It reports "itemDetail" with the item
                // and leaves the navigation to the caller.
                SearchItemClickAction(onClickEvent, item, 0).invoke()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the first thumbnail is passed; an empty thumbnails list passes an empty string.
        // The ifEmpty only swaps an empty string for another empty string.
        GalleryTypeImageUI(
            thumbnails = mutableListOf(item.thumbnails.getOrElse(0) { "" }.ifEmpty { "" }),
            isTopStartBadge = item.inspectionReportUploaded,
            isBottomStartBadge = item.hasGuarantee,
            isTopEndBadge = item.newItem,
            isBottomEndBadge = item.hasVideo,
            isTopEndOverlay = item.almostSoldOut,
            extraCount = item.photoCount
        )
        // No maxLines is set, so a long item name wraps onto more lines instead of being cut off.
        Text(
            text = item.itemName,
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            ),
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A sale is shown whenever discountPrice is non-null, even when it equals the price;
            // currency and rate pass through unchanged.
            HomeCarItemPriceUI(
                isSale = item.discountPrice != null,
                price = item.price,
                salePrice = item.discountPrice,
                currency = currency,
                amount = item.rate,
                viewModel = viewModel
            )

            // weight(1f) gives this box the row width the price leaves over. Both children set
            // their own align, so contentAlignment TopStart has no effect on them.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The when covers only true and false, so wishByUser is read as a non-null
                // Boolean.
                Image(
                    painter = when (item.wishByUser) {
                        // A wished item shows the filled heart.
                        true -> painterResource(com.cyrabex.buyer.R.drawable.ic_like_on)
                        // An unwished item shows the outlined heart.
                        false -> painterResource(com.cyrabex.buyer.R.drawable.ic_like_off_border)
                    }, contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .removeEffectClickable {    // 차량 찜하기
                            // This tap is on the heart, not the card. It reports
                            // "wish" so the caller can toggle the wish.
                            SearchItemClickAction(onClickEvent, item, 1).invoke()
                        }
                        .align(Alignment.BottomEnd)
                )

                //찜 카운트
                val textItem = if (item.wishCount > 0)
                    // The count is capped for display: 0 gives an empty string, 42 gives "42", and
                    // 150 gives "99+".
                    if (item.wishCount > 99) "99+" else item.wishCount.toString()
                else
                    ""

                // The count is drawn after the heart in the same bottom-end corner, so it sits on
                // top of it. The heart's 8dp end padding keeps it clear of that corner.
                Text(
                    text = textItem,
                    style = TextStyle(
                        color = AppColors.color_707578,
                        fontSize = 11.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    ),
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
        }


    }
}
