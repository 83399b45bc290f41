/*
 * Private composable that shows the consolidation guide string with 15 dp padding on the start,
 * top and end sides and none at the bottom, using Roboto at normal weight.
 */
package app.ui.booking

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
private fun ConsolidationGuideText () {
    // The 20.8 line height is 1.3 times the 16 font size, and both values go through dpToSp before
    // use.
    Text(
        modifier = Modifier.padding(start = 15.dp, top = 15.dp, end= 15.dp, bottom = 0.dp),
        text = stringResource(id = R.string.consolidation_guide_text),
        style = TextStyle(
            color = AppColors.color_45484b,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
            lineHeight = 20.8.dp.dpToSp(),
        ),
    )
}
