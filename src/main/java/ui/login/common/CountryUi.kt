/*
 * Renders a country or nationality picker field: a label, a tappable row showing either a
 * placeholder or the chosen country's flag and name with a down arrow, and an optional red alert
 * message beneath. The composable holds no state, so the caller must supply the selection, the
 * alert text and the tap handler, and must update selectedCountryInfo and alertTextCountry itself.
 */
package ui.login.common

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import modifier.bottomLine
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import com.example.domain.model.countrylist.CountryInfo
import androidx.compose.ui.text.font.FontWeight
import com.cyrabex.buyer.R

/**
 * Emits the label, the row and the alert as sibling nodes with no wrapping container, so how they
 * stack depends on the caller's layout, such as a Column.
 */
@Composable
fun CountryUI(appVersion: String,selectedCountryInfo: CountryInfo, alertTextCountry: String, onClickEvent: () -> Unit) {
    Text(
        stringResource(id = R.string.tv_label_country_nationality),
        modifier = Modifier.padding(top = 10.dp, bottom = 4.dp),
        color = AppColors.color_0c0d0e,
        fontSize = dpToSp(dp = 13.dp),
        fontFamily = AppFonts.robotoFontFamily,
        fontWeight = FontWeight.Normal
    )
    // The bottom line is chained before padding(bottom = 10.dp), so it is laid against the padded
    // bounds and sits 10.dp below the row's content. The click wrapper covers the whole row, not
    // just the arrow.
    Row(
        modifier = CustomModifier.removeEffectClickable(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    Modifier.bottomLine(height = 1.dp, color = AppColors.color_0c0d0e)
                )
                .padding(bottom = 10.dp),
            onClickEvent = {
                onClickEvent()
            }), verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty countryNm means no country has been chosen yet, so the placeholder text is
        // shown instead of a flag and name.
        if (selectedCountryInfo.countryNm.isEmpty()) {
            Text(
                stringResource(id = R.string.select),
                modifier = Modifier.weight(1f),
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(dp = 14.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal
            )
        } else {
            Box(modifier = Modifier.width(width = 36.dp).height(height = 24.dp)) {
                GlideImageUI(selectedCountryInfo.imgUrl, appVersion)
            }

            Spacer(modifier = Modifier.width(8.dp))
            Text(
                selectedCountryInfo.countryNm,
                modifier = Modifier.weight(1f),
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(dp = 14.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal
            )
        }
        // In both branches the preceding text has weight(1f), so it takes all leftover width and
        // keeps this arrow at the row's end.
        Image(painter = painterResource(id = R.drawable.image_arrow_down), contentDescription = null)
    }
    // An empty alertTextCountry hides the message entirely, so no space is reserved when there is
    // no error.
    if (alertTextCountry != "") {
        Text(
            alertTextCountry,
            modifier = Modifier.padding(top = 5.dp, bottom = 4.dp),
            color = AppColors.color_cc0000,
            fontSize = dpToSp(dp = 13.dp),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Normal
        )
    }
}
