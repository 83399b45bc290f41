/*
 * Shows an email field as a label, an input box and an optional red alert line. The text and the
 * alert come from the caller. The field keeps no state of its own: each edit goes out through
 * onTextChanged, and the caller must pass the new value back as inputText for it to appear.
 */
package signup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.InputTextUI
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun EmailInputUI(
    inputText: String,
    onTextChanged: (String) -> Unit,
    alertTextEmail: String) {
    // The label uses the same string resource as the input's hint, so both show the same wording.
    Text(
        modifier =  Modifier.padding(start = 0.dp, bottom = 4.dp, top = 10.dp,end=0.dp),
        text = stringResource(id = R.string.full_email),
        fontSize = 13.dp.dpToSp(),
        color = AppColors.color_0c0d0e,
        fontFamily = AppFonts.robotoFontFamily,
        fontWeight = FontWeight.Normal,
    )
    // The input is not read-only and uses the plain Text keyboard type. Every change is passed
    // straight on to onTextChanged, unchanged.
    InputTextUI(
        modifier = Modifier.fillMaxWidth(),
        paddingValues = Modifier.padding(
            start = 10.dp,
            end = 5.dp,
            top = 10.dp,
            bottom = 10.dp,
        ),
        text = inputText,
        style = TextStyle(
            color = AppColors.color_0c0d0e,
            fontSize = 14.dp.dpToSp(),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
        ),
        hintText = stringResource(id = R.string.full_email),
        cursorColor = AppColors.color_black,
        readOnly = false,
        inputType = KeyboardType.Text,
        onValueChange = { onTextChanged(it) },
    )
    // An empty alertTextEmail hides the alert line and removes the space it would take. Any other
    // string, even a single space, is shown in red under the input.
    if (alertTextEmail != "") {
        Text(
            modifier =  Modifier.padding(start = 0.dp, top = 5.dp, bottom = 4.dp, end=0.dp),
            text = alertTextEmail,
            fontSize = 13.dp.dpToSp(),
            color = AppColors.color_cc0000,
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Normal,
        )
    }
}
