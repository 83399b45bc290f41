/*
 * Shows a right-aligned, wrapping row of badge images, one for each flag that is true, and draws
 * nothing at all when every flag is false.
 */
package app.search.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R

@Composable
fun GalleryTypeBadgeItemUI(
    needBadgeWini: Boolean,
    hasTheaterPremium: Boolean,
    needBadgeGB: Boolean,

    needBadge360: Boolean
) {
    // Build image list based on flags
    val imageList = mutableListOf<Int>().apply {
        // Badges keep this fixed order whatever flags are set; for example, needBadgeWini and
        // needBadge360 both true gives two images, the Wini badge first.
        if (needBadgeWini)         add(R.drawable.ic_wini_new)
        if (hasTheaterPremium)     add(R.drawable.new_emergency_search_items_bovada_ltp)
        if (needBadgeGB)           add(R.drawable.new_search_item_hsd_with_oval_border_new)
        if (needBadge360)         add(R.drawable.new_search_icon_360_new)
    }

    // Skipping the FlowRow for an empty list means its 5 dp top padding leaves no blank gap under
    // the item.
    if (imageList.isNotEmpty()) {
        // FlowRow moves badges onto a new line when they exceed the width, and Arrangement.End
        // keeps each line pushed to the right.
        FlowRow(
            modifier              = Modifier.fillMaxWidth().padding(top = 5.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // A null contentDescription makes screen readers skip these images.
            imageList.forEach { res ->
                Image(
                    painter             = painterResource(id = res),
                    contentDescription  = null,
                    modifier            = Modifier.height(25.dp)
                )
            }
        }
    }

}
