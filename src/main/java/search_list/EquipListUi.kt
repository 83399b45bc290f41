/*
 * Renders one equipment item as a list row: first thumbnail beside the name and content text, with
 * the wish and price row underneath. It shares its click codes with the gallery card: "itemDetail"
 * from the outer column's modifier lambda and "wish" from the price row. Both go through
 * onClickEvent for the caller to handle.
 */
package search_list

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

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.equip.NewRenbeNorItem

@Composable
fun EquipListUI(
    item: NewRenbeNorItem, currency: String,
    viewModel: RenbeNorViewModel,
    onClickEvent: (String) -> Unit
) {
    // Same padded, full-width clickable column as the gallery card, so both layouts report
    // "itemDetail" the same way.
    Column(
        modifier = CustomModifier.removeEffectClickable(
            Modifier
                .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                .fillMaxWidth(), { onClickEvent("itemDetail") }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the first thumbnail is shown; an item with no thumbnails passes an empty string
            // instead of failing.
            ListTypeImageUI(
                item.thumbnails.firstOrNull() ?: "",
                false,
                false,
                item.newItem,
                item.hasVideo,
                item.photoCount,
                item.almostSoldOut
            )
            // weight(1f) gives the text column whatever row width the image leaves.
            Column(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ListTypeItemInfoUI(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    item.itemName,
                    null,
                    item.content.toString(),
                    14.dp
                )
            }
        }
        // Price conversion is computed from currency, price and rate on each recomposition.
        ListTypeWishAndPriceUI(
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
