/*
 * Shows a modal notice about consolidation freight: an icon, a bold heading, a multi-paragraph
 * body with one bold line, a divider and a bottom text that closes the dialog. GuaranteeDialogUI
 * wraps DialogContentUI in a Compose Dialog and passes its close callback straight through.
 * Dismiss requests are ignored, so tapping the bottom text is the only way out. The only state is
 * the scroll position, remembered during composition.
 */
package app.ui.consolidationdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R

/**
 * The caller controls visibility. onCloseEvent has to stop this function from being composed,
 * because the dialog never hides itself.
 */
@Composable
fun GuaranteeDialogUI(
    onCloseEvent: () -> Unit,
) {
    Dialog(
        onDismissRequest = {
            // Back presses and outside taps leave the dialog open.
        },
        content = { DialogContentUI(onCloseEvent) }
    )
}

@Composable
fun DialogContentUI(onClose:()->Unit) {
    // verticalScroll comes before padding, so the padding scrolls along with the content.
    // wrapContentHeight lets the box fit its text and only scroll when the text is taller than the
    // window.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(AppColors.color_white)
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = 15.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null contentDescription makes accessibility services treat the icon as decorative
            // and skip it.
            Image(
                painter = painterResource(id = R.drawable.consolidation_note_icon),
                contentDescription = null, modifier = Modifier.size(48.dp)
            )

            Text(
                text = stringResource(id = R.string.important_notice), modifier = Modifier.padding(top = 10.dp),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(dp = 20.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    lineHeight = dpToSp(20.dp)
                )
            )

            // The strings are read here during composition because stringResource is composable
            // and cannot be called inside the non-composable buildAnnotatedString builder.
            val str1= stringResource(id = R.string.consolidation_freight_note1)
            val str2= stringResource(id = R.string.consolidation_freight_note2)
            val str3= stringResource(id = R.string.consolidation_freight_note3)
            val str4= stringResource(id = R.string.consolidation_freight_note4)
            val str5= stringResource(id = R.string.consolidation_freight_note5)
            // The resulting text is note1, a blank line, then bold note2 with note3 on the very
            // next line. Blank lines separate note3, note4 and note5, and nothing follows note5.
            val strVal = buildAnnotatedString {
                append(str1+"\n\n")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(str2+"\n")
                }
                append(str3+"\n\n")
                append(str4+"\n\n")
                append(str5)
            }

            // The line height equals the 14 font size, so wrapped lines get no extra leading. The
            // heading above does the same at 20.
            Text(
                text = strVal, modifier = Modifier.padding(top = 20.dp),
                style = TextStyle(
                    color = AppColors.color_707578,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    lineHeight = dpToSp(14.dp)
                ),
            )

            Divider(
                modifier = Modifier.padding(top = 20.dp),
                color = AppColors.color_F4F7FA, thickness = 1.dp, startIndent = 0.dp
            )

             val title= stringResource(id = R.string.undermond)

            // The clickable modifier comes before padding, so the whole full-width area, including
            // the 20/10 dp padding, takes taps. Each tap calls onClose.
            Text(
                text = title,
                modifier = Modifier
                    .then(CustomModifier.instance.removeEffectClickable(modifier = Modifier.fillMaxWidth(), onClickEvent = { onClose() }))
                    .padding(top = 20.dp, bottom = 10.dp),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center
                ),
            )

        }

    }
}
