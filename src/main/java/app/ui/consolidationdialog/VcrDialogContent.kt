/*
 * Shows a modal dialog that holds a bold title, three grey text paragraphs, a divider and a
 * centred "close" text at the bottom. VCRDialogUI wraps VcrDialogContentUI in a Compose Dialog and
 * ignores dismiss requests, so onCloseEvent is reached only through the close text's click
 * handler. The card scrolls vertically when its content is taller than the space the dialog gives
 * it. All strings come from resources, and sizes go through dpToSp.
 */
package app.ui.consolidationdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.color_0c0d0e
import app.theme.color_707578
import app.theme.color_F4F7FA
import app.theme.color_white
import com.cyrabex.buyer.R

@Composable
fun VCRDialogUI(
    onCloseEvent: () -> Unit
) {

    // Dialog shows its content in a separate window for as long as VCRDialogUI stays in
    // composition, so the caller closes it by no longer composing VCRDialogUI when onCloseEvent
    // fires.
    Dialog(
        // Dismissing from outside does nothing; the dialog closes via its own button
        onDismissRequest = remember { {} },
        content = {

            VcrDialogContentUI(
                onClick = onCloseEvent
            )

        }
    )

}

@Composable
fun VcrDialogContentUI(
    onClick: () -> Unit
) {
    // Modifier order matters here: the background is applied before verticalScroll, so the rounded
    // white card stays fixed while its content scrolls, and the padding comes after the scroll, so
    // it is inside the scrolled content and moves with it.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color_white, RoundedCornerShape(16.dp))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 15.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title line, 22 sp bold on a 24 sp line height, with 5 dp above it on top of the
            // box's 10 dp vertical padding.
            Text(
                modifier = Modifier.padding(top = 5.dp),
                text = stringResource(R.string.c_alert_title),
                style = TextStyle(
                    color = color_0c0d0e,
                    fontSize = dpToSp(22.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily,
                    lineHeight = dpToSp(24.dp)
                ),
            )

            // The first of three body paragraphs, each 20 dp apart and set at 16 sp grey on an 18
            // sp line height.
            Text(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.my_highligts_bay),
                style = TextStyle(
                    color = color_707578,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                    lineHeight = dpToSp(18.dp)
                ),
            )

            // Same style as the paragraph above except for the bold weight, which sets this
            // resource apart from the two plain paragraphs around it.
            Text(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.my_highligts_bay_000TT),
                style = TextStyle(
                    color = color_707578,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily,
                    lineHeight = dpToSp(18.dp)
                ),
            )

            Text(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.vaa_nt_replied_message_description),
                style = TextStyle(
                    color = color_707578,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                    lineHeight = dpToSp(18.dp)
                ),
            )

            // Light 1 dp rule from the material (not material3) library that separates the text
            // from the close action.
            Divider(
                modifier = Modifier.padding(top = 20.dp),
                color = color_F4F7FA, thickness = 1.dp,
            )

            // The fully qualified material Text is used here, while the other texts use the
            // imported material3 Text; both accept the modifier, text and style arguments given.
            androidx.compose.material.Text(
                modifier = with(CustomModifier) {
                    // with(CustomModifier) brings removeEffectClickable into scope. fillMaxWidth
                    // comes first, so the whole width of the row responds to taps, and the padding
                    // applied after the click handler falls inside the clickable area.
                    Modifier
                        .fillMaxWidth()
                        .removeEffectClickable { onClick() }
                }
                    .padding(
                        top = 20.dp, bottom = 10.dp
                    ),
                text = stringResource(R.string.c_close),
                style = TextStyle(
                    color = color_0c0d0e,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Center
                ),
            )

        }
    }
}
