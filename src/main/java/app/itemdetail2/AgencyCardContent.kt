/*
 * Renders an agency card for an item detail screen from a GetAgencyResponse and forwards taps to
 * the caller's callbacks. The card has three parts. The first is an info area: a text column
 * beside a photo, with messenger icons overlaid on it. The second is a bordered link to the agency
 * homepage. All data comes from agencyInfo, and all actions leave through the constructor's
 * lambdas, so the card holds no state of its own. The caller composes the card by invoking it
 * inside a ColumnScope.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.buyer.compose.dpToSp
import app.buyer.compose.GlideImageUI
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors

import com.example.domain.model.itemdetail.GetAgencyResponse
import com.cyrabex.buyer.R

/**
 * Holds only inputs: the data to show and the callbacks to fire. Rendering happens in invoke, so
 * one instance can be composed again whenever its inputs change.
 */
class AgencyCardContent(
    val onAgencyClick: (String) -> Unit,
    val agencyInfo: GetAgencyResponse,
    val photoDescription: String,
    val onViberClick: (Int) -> Unit,
    val onWhatsAppClick: (Int) -> Unit,
    val onTelegramClick: (Int) -> Unit,
) {
    /**
     * As an operator extension on ColumnScope, this is called as content() from inside a caller's
     * Column. It emits a single white Column holding the info Box and then the homepage link Box,
     * in that order.
     */
    @androidx.compose.runtime.Composable
    operator fun ColumnScope.invoke() = androidx.compose.foundation.layout.Column(
        modifier = Modifier.background(AppColors.color_white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box stacks its children, so the messenger Row declared after the info Row is drawn
        // on top of it, at the Box's bottom-end corner, rather than below it.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Info Row 1
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.color_white),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Left Column
                Column(
                    modifier = Modifier.weight(2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // Joins the localized label and countryNm with one space between them; for
                    // example, a label of "Country" and a countryNm of "Canada" give "Country
                    // Canada".
                    Text(
                        text = String.format(
                            "%s %s",
                            stringResource(R.string.buyer_country_text),
                            agencyInfo.countryNm
                        ),
                        style = TextStyle(
                            color = AppColors.color_0c0d0e,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                    // The 24dp top padding sets the agency details apart from the country heading.
                    // The lines that follow use 4dp gaps to read as one group.
                    Text(
                        text = agencyInfo.agencyName,
                        modifier = Modifier.padding(top = 24.dp),
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = dpToSp(12.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                    Text(
                        text = agencyInfo.profileName,
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(
                            color = AppColors.color_black,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily,
                            lineHeight = dpToSp(27.97.dp)
                        )
                    )
                    // Only the first language in availableLangList is shown. An empty list yields
                    // "", so the Text stays in the layout with its padding but shows nothing.
                    Text(
                        text = agencyInfo.availableLangList.firstOrNull().orEmpty(),
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(
                            color = AppColors.color_707578,
                            fontSize = dpToSp(11.48.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            lineHeight = dpToSp(16.12.dp)
                        )
                    )
                    // The 17dp gap sets the phone number apart from the name and language lines
                    // above it. The number is shown as plain text and has no click handler here.
                    Text(
                        text = agencyInfo.phone,
                        modifier = Modifier.padding(top = 17.dp),
                        style = TextStyle(
                            color = AppColors.color_black,
                            fontSize = dpToSp(17.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }

                // Right Column
                Column(
                    modifier = Modifier
                        .weight(1f),                    // 右侧占 1 份
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // This fixed 75dp box, aligned End, keeps the photo in the right corner of the
                    // 1-weight column. Against the 2-weight left column, a 305dp row loses 5dp to
                    // spacing, leaving 200dp for the text and 100dp for this column.
                    Column(
                        modifier = Modifier
                            .size(75.dp)
                            .align(Alignment.End),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ){
                        // A null or blank photoPath falls back to the fixed default image URL. The
                        // context is cast to Activity with as?, so a non-Activity context passes
                        // null to getAppVersion rather than throwing.
                        GlideImageUI(
                            imageUrl = agencyInfo.photoPath.takeIf { !it.isNullOrBlank() } ?: "http://m.images.example/resources/IMG/mobile/staff/img_default.png",
                            appVersion = app.util2.AppVersionProvider.getAppVersion(androidx.compose.ui.platform.LocalContext.current as? android.app.Activity)
                        )
                    }
                }
            }

            // Messenger icons, pinned to the bottom-end corner of the info box
            Row(
                modifier = Modifier.align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ){
                // Each icon appears only when its field is non-null and not blank. The value
                // itself is not passed on; the callback always receives 1. If all three fields are
                // absent, the Row is empty and nothing overlays the info area.
                agencyInfo.viber?.takeIf { it.isNotBlank() }?.let {
                    Image(
                        painter = painterResource(R.drawable.img_viber),
                        contentDescription = null,
                        modifier = with(CustomModifier) {
                            // The Viber click is attached through
                            // CustomModifier.removeEffectClickable, like the Telegram icon and the
                            // homepage link.
                            Modifier
                                .removeEffectClickable { onViberClick(1) }
                        }
                    )
                }
                // Unlike the other two icons, WhatsApp uses the standard foundation clickable,
                // which shows the default indication when tapped.
                agencyInfo.whatsAppNum?.takeIf { it.isNotBlank() }?.let {
                    Image(
                        painter = painterResource(R.drawable.img_whatsapp),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                onClick = { onWhatsAppClick(1) }
                            )
                    )
                }
                // This is the only icon with padding: 8dp at start, top and end, which also spaces
                // it from the WhatsApp icon.
                agencyInfo.telegram?.takeIf { it.isNotBlank() }?.let {
                    Image(
                        painter = painterResource(R.drawable.img_telegram),
                        contentDescription = null,
                        modifier = with(CustomModifier) {
                            // The padding comes before the click modifier, so the tap area is the
                            // inner icon region, not the padded margin.
                            Modifier
                                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                                .removeEffectClickable { onTelegramClick(1) }
                        }
                    )
                }
            }
        }

        // Modifier order decides the geometry here. The first padding is outside margin, then come
        // the white fill and the rounded blue border, and the second padding insets the content.
        // Because the click comes last, it covers only the area inside that inner padding.
        Box(
            modifier = with(CustomModifier) {
                Modifier
                    .padding(
                        top = 12.dp,
                        bottom = 8.dp,
                    ).fillMaxWidth().background(AppColors.color_white)
                    .border(
                        width = 1.dp,
                        color = AppColors.color_2473FF,
                        shape = RoundedCornerShape(4.dp)
                    ).padding(
                        start = 8.dp,
                        top = 8.dp,
                        bottom = 8.dp,
                    ).removeEffectClickable { onAgencyClick("Agency") }
            },
            contentAlignment = Alignment.Center
        ) {
            // The label is centered across the whole width of the Box. It does not account for the
            // arrow drawn at the end.
            Text(
                text = stringResource(R.string.agency_homepage_go),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = AppColors.color_2473FF,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
            // The arrow is pinned to the center-end of the Box. The inner padding has no end
            // inset, so this 8dp end padding keeps the arrow off the border. The tint matches it
            // to the border and label color.
            Image(
                painter = painterResource(id = R.drawable.img_more),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp),
                colorFilter = ColorFilter.tint(AppColors.color_2473FF)
            )
        }
    }
}
