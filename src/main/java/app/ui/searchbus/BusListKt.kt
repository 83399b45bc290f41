/*
 * Draws one bus search result as a list row: one thumbnail on the left, the name and content on
 * the right, and the wish and price row across the full width below. Like the gallery card, it
 * reports actions through onClickEvent as string codes and gets the converted price from the view
 * model.
 */
package app.ui.searchbus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.compose.module.CustomModifier
import app.search.ui2.ListTypeImageUI
import app.search.ui2.ListTypeItemInfoUI
import app.search.ui2.ListTypeWishAndPriceUI

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.bus.NewSearchBusItem

@Composable
fun BusListUI(currency: String,
              item : NewSearchBusItem,
              viewModel: SearchBusViewModel,
              onClickEvent : (String) -> Unit) {
    // A tap on the row's body reports "itemDetail" through the same callback that the price row
    // uses.
    Column(modifier = CustomModifier.removeEffectClickable(
        Modifier.padding(start = 10.dp, top = 20.dp, end = 10.dp)
            .fillMaxWidth()
        ){
        onClickEvent("itemDetail")
    },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            // Only the first thumbnail is shown, and an empty string is passed when there are
            // none; this call takes photoCount before almostSoldOut, the reverse of the gallery
            // image call.
            ListTypeImageUI(
                item.thumbnails.firstOrNull() ?: "",
                false,
                false,
                item.newItem,
                item.hasVideo,
                item.photoCount,
                item.almostSoldOut)


            // weight(1f) gives the text column whatever width the image leaves in the row.
            Column(modifier = Modifier
                .padding(horizontal = 5.dp)
                .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){

                // The last argument is 14.dp here and 16.dp in the gallery card.
                ListTypeItemInfoUI(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    item.itemName,
                    null,
                    item.content.toString(),
                    14.dp
                )
            }
        }

        // The installment fields go in as null and an empty string, and codes from this row pass
        // straight to onClickEvent.
        ListTypeWishAndPriceUI(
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
            onClickEvent = {
                onClickEvent(it)
            })
    }
}
