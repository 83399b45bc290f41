/*
 * Supplies spacing, a flat text button and a masked password field as stateless composables; each
 * takes its values and callbacks from the caller and keeps no state of its own.
 */
package app.buyer.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.theme.AppColors

/*
 * The small pieces the refund e-mail dialog (RefundScreen.kt) is built from.
 */

/** An empty vertical gap of the given height. */
@Composable
fun HeightSpacer(dp: Dp) {
    Spacer(modifier = Modifier.height(dp))
}

/** An empty horizontal gap of the given width. */
@Composable
fun WidthSpacer(dp: Dp) {
    Spacer(modifier = Modifier.width(dp))
}

/** A borderless text button: the text in textColor and textStyle; a tap calls onClickButton. */
@Composable
fun SmallButton(text: String, textColor: Color, textStyle: TextStyle, onClickButton: () -> Unit) {
    Text(
        text = text,
        color = textColor,
        style = textStyle,
        modifier = with(app.compose.module.CustomModifier) {
            // Clickable is applied before padding, so the padded area around the text also takes
            // taps; removeEffectClickable draws no ripple.
            Modifier.removeEffectClickable { onClickButton() }.padding(horizontal = 8.dp, vertical = 4.dp)
        }
    )
}

/** A one-line input whose characters are masked; every edit goes to onValueChanged. */
@Composable
fun PasswordTextField(password: String, onValueChanged: (String) -> Unit) {
    // Controlled field: it shows only password, so an edit appears only after the caller feeds the
    // new value from onValueChanged back in. The mask changes only what is drawn; the callback
    // receives the real characters.
    BasicTextField(
        value = password,
        onValueChange = onValueChanged,
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        textStyle = TextStyle(color = AppColors.color_45484b, fontFamily = AppFonts.robotoFontFamily),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 9.dp)
    )
}
