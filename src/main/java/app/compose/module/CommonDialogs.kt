/*
 * Shows a modal dialog with an optional title, a message, an optional negative button and a
 * positive button, and reports the user's choice through a single Boolean callback. CommonDialogUI
 * places the body inside a Compose Dialog, then builds a DialogContent from its arguments and
 * calls it at once so the layout is drawn inside the dialog.
 */
package app.compose.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.theme.AppColors
import app.buyer.compose.dpToSp

/**
 * Defaults give a dialog with no title, only the positive button, and no response to back presses
 * or outside taps; the default button labels come from string resources, which a composable
 * default argument may call.
 */
@Composable
fun CommonDialogUI(
    title: String = "",
    titleStyle: TextStyle = TextStyle(
        color = AppColors.color_0c0d0e,
        fontSize = 18.dp.dpToSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.robotoFontFamily,
        textAlign = TextAlign.Start
    ),
    comment: String,
    commentStyle: TextStyle = TextStyle(
        color = AppColors.color_0c0d0e,
        fontSize = 18.dp.dpToSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.robotoFontFamily,
        textAlign = TextAlign.Center
    ),
    showNegative: Boolean = false,
    negativeText: String = stringResource(id = R.string.close),
    negativeStyle: TextStyle = TextStyle(
        color = AppColors.color_45484b,
        fontSize = 14.dp.dpToSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.robotoFontFamily,
        textAlign = TextAlign.Center
    ),
    positiveText: String = stringResource(id = R.string.ok),
    positiveStyle: TextStyle = TextStyle(
        color = AppColors.color_00AB68,
        fontSize = 14.dp.dpToSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.robotoFontFamily,
        textAlign = TextAlign.Center
    ),
    cancelable: Boolean = false,
    onClickNextEvent: (Boolean) -> Unit
) {
    // The Dialog stays on screen while it remains in composition, so ignoring the dismiss request
    // when not cancelable keeps it open until a button is pressed.
    Dialog(
        onDismissRequest = {
            if (cancelable) {
                // This passes false, the same value the positive button sends, so a callback
                // cannot tell a dismissal from a positive tap.
                onClickNextEvent(false)
            }
        }
    ) {
        // Arguments are positional and several share the String or TextStyle type, so they must
        // follow the constructor's order exactly, with the callback between showNegative and
        // negativeText; a swap would still compile.
        DialogContent(
            title,
            titleStyle,
            comment,
            commentStyle,
            showNegative,
            onClickNextEvent,
            negativeText,
            negativeStyle,
            positiveText,
            positiveStyle
        ).invoke()
    }
}
