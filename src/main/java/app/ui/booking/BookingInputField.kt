/*
 * Wraps caller-supplied composable input content and shows a styled hint under it while the
 * field's text is empty.
 */
package app.ui.booking

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp

class BookingInputField(
    val value: String,
    val hint: String,
    val textColor: Color
) {
    @Composable
    operator fun invoke(
        content: @Composable () -> Unit
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The hint appears only when value is empty and hint is non-empty, so the first typed
            // character hides it.
            if (value.isEmpty()) {
                if (hint.isNotEmpty()) {
                    Text(
                        text = hint,
                        color = textColor,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = robotoFontFamily
                    )
                }
            }
            // The content is always emitted, after the hint in the same top-start Box, so it is
            // drawn over the hint.
            content()
        }
    }
}
