/*
 * Lays out one truck listing as a gallery card, from top to bottom: image area, name and content,
 * the wish and price section, badges, and hotmarks when there are any. The wish and price section
 * gets both the original and the converted amounts. Each converted amount comes from
 * viewModel.getConvertPrice with the given currency and the item's rate, called once for the
 * discounted price and once for the regular price.
 */
package search.truck.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.module.CustomModifier.removeEffectClickable
import app.search.ui2.GalleryTypeBadgeItemUI
import app.search.ui2.GalleryTypeHotMarkUI
import app.search.ui2.GalleryTypeImageUI
import app.search.ui2.GalleryTypeWishAndPriceUI
import app.search.ui2.ListTypeItemInfoUI
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.truck.NewCalnoToItems

/**
 * item.content is passed to ListTypeItemInfoUI as its toString() text, with null in the second
 * position and a fixed 16 dp as the last argument.
 */
@Composable
fun TruckGalleryUI(
    item : NewCalnoToItems,
    currency : String,
    viewModel: CalnoToViewModel,
    onClickEvent : (String) -> Unit
){
    // A tap anywhere on the card calls onClickEvent with "itemDetail"; the same callback goes
    // to the wish and price section, which can pass its own value.
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
            .fillMaxWidth()
            .removeEffectClickable { onClickEvent.invoke("itemDetail") },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // 사진 영역
        GalleryTypeImageUI(
            item.thumbnails,
            item.inspectionReportUploaded,
            item.hasGuarantee,
            item.newItem,
            item.hasVideo,
            item.almostSoldOut,
            item.photoCount
        )

        // 기본 정보 영역
        ListTypeItemInfoUI(
            modifier = Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp),
            item.itemName,
            null,
            item.content.toString(),
            16.dp
        )

        //찜 & 가격
        GalleryTypeWishAndPriceUI(
            item.wishByUser,
            item.wishCount,
            item.discountPrice,
            viewModel.getConvertPrice(currency, item.discountPrice, item.rate),
            item.price,
            viewModel.getConvertPrice(currency, item.price, item.rate),
            item.rate,
            currency,
            onClickEvent
        )

        // 배지
        GalleryTypeBadgeItemUI(
            item.fastShipping,
            item.hasInsuranceHistory,
            item.freshStock,
            item.clearanceSale
        )

        // When the hotmark list is empty, nothing is composed here and the card ends with the
        // badge row.
        if (item.hotmarks.isNotEmpty()){
            // Hotmark
            GalleryTypeHotMarkUI(hotMarkItems = item.hotmarks)
        }
    }
}
