/*
 * Renders one equipment item as a vertical card: full thumbnail gallery, then name and content
 * text, then wish and price row. Clicks go out only as string codes through onClickEvent, leaving
 * the caller to turn them into actions.
 */
package search_list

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

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.equip.NewRenbeNorItem

@Composable
fun EquipGalleryUI(
    item: NewRenbeNorItem, currency: String,
    viewModel: RenbeNorViewModel,
    onClickEvent: (String) -> Unit
) {
    // The modifier lambda reports "itemDetail", so a click on the card reports the item's detail
    // action.
    Column(
        modifier = CustomModifier.removeEffectClickable(
            Modifier
                .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                .fillMaxWidth(), { onClickEvent("itemDetail") }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Receives the whole thumbnails list, unlike the list layout, which passes one image.
        GalleryTypeImageUI(
            item.thumbnails,
            false,
            false,
            item.newItem,
            item.hasVideo,
            item.almostSoldOut,
            item.photoCount
        )
        ListTypeItemInfoUI(
            modifier = Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp),
            item.itemName, null,item.content.toString(), 16.dp
        )
        // Converted price comes from the view model using the selected currency, item price and
        // rate; the final lambda reports "wish".
        GalleryTypeWishAndPriceUI(
            item.wishByUser,
            item.wishCount,
            null,
            """""",
            item.price,
            viewModel.getConvertPrice(currency, item.price, item.rate),
            item.rate,
            currency,
            { onClickEvent("wish") }
        )
    }
}
