/*
 * Draws a pill-shaped filter chip: a text label with a thin light border, a white fill and fully
 * rounded 40dp corners, which calls onClickEvent when tapped.
 */
package ui.search.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors

@Composable
fun FilterButtonUI(
    text: String,
    onClickEvent: () -> Unit
) {
    // Modifier order shapes the chip: the first end padding sits outside the border and spaces
    // neighbouring chips apart, clip before background keeps the white fill inside the rounded
    // outline, and the later padding falls inside it.
    Text(
        modifier = Modifier
            .padding(end = 4.dp)
            .border(
                width = 1.dp,
                color = AppColors.color_d8dde1,
                shape = RoundedCornerShape(40.dp)
            )
            .clip(RoundedCornerShape(40.dp))
            .background(AppColors.color_white)
            .padding(horizontal = 13.dp, vertical = 8.dp)
            .removeEffectClickable(onClickEvent),
        text = text,
        color = AppColors.color_45484b,
        fontSize = 12.dp.dpToSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.robotoFontFamily,
    )
}
