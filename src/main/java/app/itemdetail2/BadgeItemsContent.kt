/*
 * Adds a row of optional product badges to an enclosing FlowRow, one child per condition that
 * holds, in the fixed order the checks appear: faster shipping, insurance history, fresh stock,
 * luxury, location, clearance sale. Each image badge reports a tap by calling onBadgeClick with
 * its own integer, 25 through 29, so the caller tells badges apart only by that number. The
 * location badge is a chip with an icon, a label and the item's location name, and it has no click
 * handler.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import com.cyrabex.buyer.R

/**
 * As a FlowRowScope extension it can only be called inside a FlowRow, which wraps the badges onto
 * new lines. The 5 dp end padding on every badge is what spaces them apart.
 */
@Composable
fun FlowRowScope.BadgeItemsContent(
    itemInfo: DetailItemResponseItemInfo,
    onBadgeClick: (Int) -> Unit,
    locationCodes: List<String>,
) {
    // String flags count only when they are exactly "Y", so "y", "N" or any other text hides the
    // badge.
    if (itemInfo.isFasterShipping == "Y") {
        Image(
            painter = painterResource(id = R.drawable.faster_shipping_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 5.dp)
                .height(25.dp)
                .clickable { onBadgeClick(25) }
        )
    }
    // Needs both a non-empty report id and the flag set to "Y", because either one alone shows
    // nothing.
    if (itemInfo.insuranceHistoryReportId.isNotEmpty() && itemInfo.hasInsuranceHistory == "Y") {
        Image(
            painter = painterResource(id = R.drawable.certification_shield_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 5.dp)
                .height(25.dp)
                .clickable { onBadgeClick(26) }
        )
    }
    if (itemInfo.freshStock == "Y") {
        Image(
            painter = painterResource(id = R.drawable.fresh_stock_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 5.dp)
                .height(25.dp)
                .clickable { onBadgeClick(27) }
        )
    }
    if (itemInfo.luxury) {
        Image(
            painter = painterResource(id = R.drawable.luxury_inquiry_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 5.dp)
                .height(25.dp)
                .clickable { onBadgeClick(28) }
        )
    }
    // Location badge is shown only for locations listed in locationCodes
    if (!itemInfo.locationCd.isBlank() && locationCodes.contains(itemInfo.locationCd)) {
        // Modifier order matters here. The first padding sits outside the grey rounded background
        // as the gap between badges, while the second pads the content inside it by 10 dp on each
        // side.
        Row(
            modifier = Modifier
                .padding(end = 5.dp)
                .height(25.dp)
                .background(AppColors.color_F4F7FA, RoundedCornerShape(4.dp))
                .padding(start = 10.dp, end = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.location_icon),
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = stringResource(R.string.current_location),
                color = AppColors.color_0c0d0e,
                fontSize = 10.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Right
            )
            // Shows locationNm rather than locationCd, in a contrasting color after the localized
            // label.
            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = itemInfo.locationNm,
                color = AppColors.color_d10023,
                fontSize = 10.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Right
            )
        }
    }
    // Luxury and clearance sale are Boolean fields, so they are tested directly rather than
    // compared with "Y".
    if (itemInfo.clearanceSale) {
        Image(
            painter = painterResource(id = R.drawable.clearance_sale_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 5.dp)
                .height(25.dp)
                .clickable { onBadgeClick(29) }
        )
    }
}
