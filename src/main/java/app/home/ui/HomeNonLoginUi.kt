/*
 * Renders a sign-in prompt card for the home screen when the user is not logged in. The whole card
 * is one tap target that forwards to the caller's `signInEvent`. A weighted text column on the
 * left holds a headline and a hint. A sign-in label and a tinted arrow sit after it.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.robotoFontFamily
import app.theme.AppColors
import app.buyer.compose.dpToSp
import com.cyrabex.buyer.R

/**
 * Draws the card unless `hidden` is true. Any tap on the card invokes `signInEvent` once, and the
 * composable keeps no state of its own.
 */
@Composable
fun HomeNonLoginStateUI(
    hidden: Boolean,
    signInEvent: () -> Unit,
) {
    // Returning early emits no layout at all, so a hidden card takes up no space rather than
    // leaving a blank gap.
    if (hidden) return

    // Padding is applied before clip and background, so the white rounded card is inset 15dp from
    // the parent's edges. The click modifier comes last, so only the clipped card area responds to
    // taps.
    Row(verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp)
            .clip(shape = RoundedCornerShape(5.dp))
            .background(AppColors.color_white)
            .removeEffectClickable {signInEvent.invoke()}) {

        // Weight 1f gives this column all width left after the sign-in label and arrow are
        // measured, which pushes those two to the card's end.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Font sizes are written as dp values and passed through `dpToSp` before use as text
            // sizes.
            Text(stringResource(R.string.common_Safe_purchase), style = TextStyle(color = AppColors.color_0c0d0e, fontSize = 19.dp.dpToSp(), fontWeight = FontWeight.Medium,
                fontFamily = robotoFontFamily))

            Text(stringResource(R.string.common_sign_in_tips), style = TextStyle(color = AppColors.color_0c0d0e, fontSize = 17.dp.dpToSp(), fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily))
        }
        Text(stringResource(R.string.common_sign_in), style = TextStyle(color = AppColors.color_00AB68, fontSize = 18.dp.dpToSp(), fontWeight = FontWeight.Medium, fontFamily = robotoFontFamily)
        )

        // The arrow has a null content description, so accessibility services skip it.
        Image(painter = painterResource(R.drawable.then_right), contentDescription = null, colorFilter = ColorFilter.tint(AppColors.color_15b373))
    }
}
