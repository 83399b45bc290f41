/*
 * Draws a full-width tappable banner. A cropped drawable fills the width, and a column of three
 * localized texts sits over its top-left corner. The last text is styled as a rounded orange pill.
 * A tap anywhere on the banner calls the onClick passed in, and the composable keeps no state of
 * its own.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.color_162157
import app.theme.color_f45905
import app.theme.color_white
import com.cyrabex.buyer.R

@Composable
fun HomeLogisBannerUI(
    onClick: () -> Unit
) {
    // Top padding comes before the click modifier, so the 34dp gap above the banner is outside the
    // tap area, while the image and text region below it is inside.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 34.dp)
            .removeEffectClickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the drawable to the full width and cuts off any overflow instead of
        // letterboxing it. With a null contentDescription the image is ignored by accessibility
        // services, so only the texts describe the banner.
        Image(
            painter = painterResource(id = R.drawable.img_home_banner_logis),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )

        // This column is declared after the image, so the Box stacks it on top at TopStart, and
        // the 16dp inset keeps the text off the banner edges.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.12.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(id = R.string.DM_T_5127),
                style = TextStyle(
                    color = color_162157,
                    fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )

            Text(
                stringResource(id = R.string.DM_T_5128),
                style = TextStyle(
                    color = color_162157,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )

            // Modifier order builds the pill: the first 10dp padding is a gap above it outside the
            // fill, the background paints the 23dp rounded shape, and the inner 15dp by 8dp
            // padding spaces the text inside that fill.
            Text(
                stringResource(id = R.string.KYC_T_3152),
                style = TextStyle(
                    color = color_white,
                    fontSize = dpToSp(8.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .background(color_f45905, RoundedCornerShape(23.dp))
                    .padding(horizontal = 15.dp, vertical = 8.dp)
            )
        }
    }
}
