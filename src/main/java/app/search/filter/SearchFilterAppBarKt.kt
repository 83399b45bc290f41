/*
 * Draws a single header row for the search filter screen: a bold title, the price run through
 * PriceFormatter.getNumberFormatComma, a reset link pushed to the right, and a close icon. It
 * holds no state of its own. The caller supplies the price and receives both taps through the two
 * lambdas.
 */
package app.search.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import util.PriceFormatter
import com.cyrabex.buyer.R

/**
 * Recomposes whenever the price changes. Any Int, including zero or a negative value, goes to the
 * formatter unchanged.
 */
@Composable
fun SearchFilterAppBarUI(
    price: Int,
    onResetEvent: () -> Unit,
    onBackPressedEvent: () -> Unit
) {
    // Padding comes before fillMaxWidth, so the row spans the full width while its children sit
    // 15dp in from each side.
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.search_filter_title),
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(20.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            )
        )

        // Sits 10dp after the title, and its green colour sets the price apart from the title
        // text.
        Text(
            text = PriceFormatter.getNumberFormatComma(price),
            modifier = Modifier.padding(start = 10.dp),
            style = TextStyle(
                color = AppColors.color_00AB68,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily
            )
        )

        // weight(1f) makes this inner row take all the width left between the price and the close
        // icon, so Arrangement.End pins the reset link against the icon. Without the weight, the
        // link would sit directly after the price.
        Row(
            modifier = Modifier.weight(1.0f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            // A tap calls onResetEvent through CustomModifier.removeEffectClickable, which
            // receives the 10dp horizontal padding as its base modifier.
            Text(
                text = stringResource(R.string.search_filter_reset),
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    onClickEvent = { onResetEvent() }
                ),
                style = TextStyle(
                    color = AppColors.color_92979B,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textDecoration = TextDecoration.Underline
                )
            )
        }

        Box(
            modifier = Modifier.padding(start = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon has no contentDescription, so screen readers get no label for it. It uses
            // the standard clickable and is tinted to the title colour.
            Image(
                painter = painterResource(R.drawable.ic_close_1),
                contentDescription = null,
                modifier = Modifier.clickable { onBackPressedEvent() },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(AppColors.color_0c0d0e)
            )
        }
    }
}
