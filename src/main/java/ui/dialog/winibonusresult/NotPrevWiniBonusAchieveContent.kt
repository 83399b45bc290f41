/*
 * Lays out a white rounded card with a centred headline and two tappable text lines under it. Both
 * taps go through CustomModifier.removeEffectClickable, and their handlers only forward to the
 * callbacks, so opening the rules and closing the popup are up to the caller. The composable keeps
 * no state; every composition reads the same three strings from resources.
 */
package ui.dialog.winibonusresult

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R

/**
 * Result popup for a user who did not reach the previous bonus goal: the rules link calls
 * onClickEvent and the close text calls onDismissEvent.
 */
@Composable
fun NotPrevWiniBonusAchieveContent(
    onClickEvent: () -> Unit,
    onDismissEvent: () -> Unit
) {
    // The background comes before the padding, so the 16dp rounded white fills the whole card and
    // the 15dp inset applies only to the texts inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.color_white, shape = RoundedCornerShape(16.dp))
            .padding(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The headline is 22dp through dpToSp in medium weight. Its 20dp top padding adds to the
        // card's 15dp, so the text starts 35dp below the card's top edge.
        Text(
            text = stringResource(R.string.winibonus_achievement_100),
            modifier = Modifier.padding(top = 20.dp),
            style = TextStyle(
                color = AppColors.color_45484b,
                fontSize = dpToSp(22.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center
            )
        )
        // The rules link is underlined at 14dp, and a tap does nothing but call onClickEvent.
        Text(
            text = stringResource(R.string.winibonus_link_msg),
            modifier = CustomModifier.removeEffectClickable(Modifier.padding(top = 15.dp)) { onClickEvent() },
            style = TextStyle(
                color = AppColors.color_00AB68,
                fontSize = dpToSp(14.dp),
                fontFamily = AppFonts.robotoFontFamily,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center
            )
        )
        // The close line sits 25dp below the link with 5dp beneath it, at 15dp; a tap only calls
        // onDismissEvent.
        Text(
            text = stringResource(R.string.close),
            modifier = CustomModifier.removeEffectClickable(Modifier.padding(top = 25.dp, bottom = 5.dp)) { onDismissEvent() },
            style = TextStyle(
                color = AppColors.color_45484b,
                fontSize = dpToSp(15.dp),
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center
            )
        )
    }
}
