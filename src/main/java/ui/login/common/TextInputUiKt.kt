/*
 * Renders one labelled sign-up form field: a title line, a text input, a clear icon drawn over the
 * input's end while it holds non-blank text, and an optional red alert line beneath. The caller
 * owns the text; the field only displays inputText and reports every change through onTextChanged,
 * including clearing, which sends an empty string through the same callback. The keyboard type
 * follows the SignUpFormInputType passed in.
 */
package ui.login.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.InputTextUI
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors
import com.example.domain.model.login.route.SignUpFormInputType
import com.cyrabex.buyer.R

@Composable
fun TextInputUI(
    type: SignUpFormInputType,
    titleText: String,
    inputText: String,
    inputHintText: String,
    onTextChanged: (String) -> Unit,
    alertText: String,
) {
    Text(
        modifier = Modifier
            .padding(top = 10.dp, bottom = 4.dp),
        text = titleText,
        color = AppColors.color_0c0d0e,
        fontWeight = FontWeight.Normal,
        fontSize = 13.dp.dpToSp(),
        fontFamily = AppFonts.robotoFontFamily
    )
    // The Box layers the clear icon on top of the full-width input, aligned to its centre-end,
    // instead of placing it beside the field.
    Box(
        modifier = Modifier
    ) {
        // Only PASSWORD and PASSWORD_CONFIRM get KeyboardType.Password; every other input type
        // gets KeyboardType.Text.
        InputTextUI(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            paddingValues = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 5.dp, bottom = 10.dp),
            text = inputText,
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontWeight = FontWeight.Normal,
                fontSize = 14.dp.dpToSp(),
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Start
            ),
            hintText = inputHintText,
            readOnly = false,
            cursorColor = AppColors.color_black,
            inputType = if (type == SignUpFormInputType.PASSWORD || type == SignUpFormInputType.PASSWORD_CONFIRM) KeyboardType.Password else KeyboardType.Text,
            onValueChange = onTextChanged
        )
        // Clear button, shown while the field has text
        if (inputText.isBlank().not()) {
            // The tap does not clear anything locally; it passes "" to onTextChanged, so the field
            // empties only once the caller feeds back an empty inputText. Because the check uses
            // isBlank, a value of only spaces hides this icon.
            Image(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .width(24.dp)
                    .height(24.dp)
                    .align(Alignment.CenterEnd)
                    .removeEffectClickable { onTextChanged("") },
                painter = painterResource(id = R.drawable.sign_input_delete),
                contentDescription = null
            )
        }
    }
    // Callers pass an empty alertText to mean no error, which drops the line and its padding
    // entirely; any other string, even spaces, is shown in the alert colour.
    if (alertText != "") {
        Text(
            modifier = Modifier
                .padding(top = 5.dp, bottom = 4.dp),
            text = alertText,
            color = AppColors.color_cc0000,
            fontWeight = FontWeight.Normal,
            fontSize = 13.dp.dpToSp(),
            fontFamily = AppFonts.robotoFontFamily
        )
    }
}
