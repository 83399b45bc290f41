/*
 * Renders a single line of centred text in a given colour at 15dp, converted to sp, in the Roboto
 * family, for use as content inside a Row.
 */
package app.ui.depositcharge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.compose.util.dpToSp

/**
 * Because it implements the RowScope extension function type, an instance can be passed wherever a
 * Row content lambda is expected; the receiver arrives as scope and is not used.
 */
class DepositFilterLabel(
    private val text: String,
    private val color: Color
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = text,
            style = TextStyle(
                color = color,
                fontSize = 15.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center
            )
        )
    }
}
