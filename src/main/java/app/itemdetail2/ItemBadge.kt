package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier

/**
 * One text badge of the title's badge row: the text on a rounded coloured pill, padding being
 * (horizontal, vertical); tappable only when onClick is given.
 */
@Composable
fun ItemBadge(
    textColor: Color,
    backgroundColor: Color,
    padding: Pair<Dp, Dp>,
    textDecoration: TextDecoration?,
    text: String,
    onClick: (() -> Unit)? = null,
) {
    val modifier = Modifier
        .padding(end = 5.dp, bottom = 5.dp)
        .background(backgroundColor, RoundedCornerShape(4.dp))
    Text(
        text = text,
        modifier = (if (onClick != null) CustomModifier.removeEffectClickable(modifier, onClick) else modifier)
            .padding(horizontal = padding.first, vertical = padding.second),
        style = TextStyle(
            color = textColor,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.robotoFontFamily,
            textDecoration = textDecoration,
        )
    )
}
