/*
 * Holds a label's size, text, colour and weight, and when invoked as a Composable inside a
 * RowScope draws them as one centred Text in the AppFonts font family.
 */
package app.buyer.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.compose.module.AppFonts

class RoundedCornerButtonLabel(
    val fontSize: Dp,
    val text: String,
    val color: Color,
    val style: FontWeight
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = text,
            color = color,
            fontSize = fontSize.dpToSp(),
            fontWeight = style,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
