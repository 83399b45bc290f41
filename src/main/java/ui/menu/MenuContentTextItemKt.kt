/*
 * Draws one tappable menu row: a label that fills the free width, then a right arrow, on a white
 * padded background, with taps anywhere on the row sent to the callback.
 */
package ui.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun MenuContentTextItemView(text: String, onclickEvent: () -> Unit) {
    // Padding comes after the click modifier and the background, so the tap target and the white
    // fill also cover the padded area.
    val modifier = CustomModifier.removeEffectClickable(
        Modifier.fillMaxWidth(),
        { onclickEvent() },
    ).background(AppColors.color_white)
        .padding(start = 16.dp, top = 14.dp, end = 10.dp, bottom = 14.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) measures the label after the arrow, so the arrow keeps its full size at the
        // end and long text wraps instead of pushing the arrow out.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = AppColors.color_303030,
                fontSize = dpToSp(17.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
            ),
        )
        Image(
            painter = painterResource(R.drawable.arrow_right),
            contentDescription = null,
        )
    }
}
