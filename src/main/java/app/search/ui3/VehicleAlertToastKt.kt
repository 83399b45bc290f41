/*
 * Draws a tappable toast row: a sold-out title and the given itemComment stacked in white on the
 * left, with a close icon on the right.
 */
package app.search.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun VehicleAlertToast(
    modifier: Modifier,
    itemComment: String,
    onClickEvent: () -> Unit
) {
    val rootModifier = Modifier.then(modifier)
    Row(
        modifier = CustomModifier.removeEffectClickable(rootModifier) {
            onClickEvent()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f, true) gives the text column all the width left after the icon, and the 10 dp
        // end padding keeps the text off it. A long comment wraps instead of pushing the icon out.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both texts share one style, with 13 dp converted through dpToSp. Each Text sizes to
            // its content, so TextAlign.Center only shows on wrapped multi-line text, and single
            // lines sit at the column's start.
            Text(
                text = stringResource(R.string.sold_out_toast_title),
                style = TextStyle(
                    color = AppColors.color_white,
                    fontSize = dpToSp(13.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center
                )
            )

            Text(
                text = itemComment,
                modifier = Modifier
                    .padding(top = 5.dp),
                style = TextStyle(
                    color = AppColors.color_white,
                    fontSize = dpToSp(13.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center
                )
            )
        }

        // contentDescription is null, so accessibility services skip the icon.
        Image(
            painter = painterResource(id = R.drawable.icon_close_circle),
            contentDescription = null,
        )
    }
}
