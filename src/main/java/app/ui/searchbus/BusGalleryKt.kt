/*
 * Draws one bus search result as a gallery card, stacking the image gallery, then the name and
 * content text, then the wish and price row. Every action goes to the one onClickEvent callback as
 * a string code, so the caller decides what each code does. The converted price is fetched from
 * the view model on each composition.
 */
package app.ui.searchbus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.compose.module.CustomModifier
import app.search.ui2.GalleryTypeImageUI
import app.search.ui2.GalleryTypeWishAndPriceUI
import app.search.ui2.ListTypeItemInfoUI

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.bus.NewSearchBusItem

@Composable
fun BusGalleryUI(item : NewSearchBusItem ,
                 currency: String,
                viewModel: SearchBusViewModel,
                onClickEvent : (String) -> Unit) {


    // The whole padded card is clickable, and a tap on its body reports "itemDetail".
    Column(modifier = CustomModifier.removeEffectClickable(Modifier
        .padding(start = 10.dp, top = 20.dp, end = 10.dp)
        .fillMaxWidth()
        ){
        onClickEvent("itemDetail")
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // Gets the whole thumbnail list, while the list layout passes only the first image.
        GalleryTypeImageUI(
            item.thumbnails,
            false,
            false,
            item.newItem,
            item.hasVideo,
            item.almostSoldOut,
            item.photoCount)

        ListTypeItemInfoUI(
            modifier = Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp),
            item.itemName,
            null,
            item.content.toString(),
            16.dp
        )

        // The installment amount and period go in as null and an empty string, and codes from this
        // row are forwarded unchanged.
        GalleryTypeWishAndPriceUI(
            //위시리스트 상태
            item.wishByUser,
            //위시리스트 카운트
            item.wishCount,
            //할부 금액
            null,
            //할부 기간
            "",
            //본래 가격
            item.price,
            //변환된 가격
            viewModel.getConvertPrice(currency, item.price, item.rate),
            //환율 변환
            item.rate,
            //화폐 명
            currency,
            //이벤트 처리
            onClickEvent =  {
                onClickEvent(it)
            })
    }
}
