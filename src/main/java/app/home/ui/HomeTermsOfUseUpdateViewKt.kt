/*
 * Renders a terms-of-use update prompt with three parts: a bold heading, a sentence with a styled,
 * tappable terms link, and a row of cancel and agree buttons. Tapping the link calls
 * onClickLinkEvent. The buttons report the user's choice through onClickEvent, with false for
 * cancel and true for agree. The link works by tagging a character range of an annotated string,
 * then checking on each tap whether the tapped offset falls inside that range.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import com.cyrabex.buyer.R

/**
 * The composable keeps no state of its own, so what happens after any tap is decided entirely by
 * the two callbacks the caller supplies.
 */
@Composable
fun HomeTermsOfUseUpdateView(onClickLinkEvent: () -> Unit, onClickEvent: (Boolean) -> Unit) {
    Column(
        modifier = Modifier
            .padding(15.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.to_use_service),
            style = TextStyle(
                color = AppColors.color_white,
                fontSize = dpToSp(16.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        )
        // The link text from terms_to_use must appear inside the full sentence from
        // read_terms_to_use. Both are read from resources, so the span positions follow the
        // wording of the current locale.
        val stringFirst = stringResource(R.string.read_terms_to_use)
        val stringSecond = stringResource(R.string.terms_to_use)
        val textAnnotated = buildAnnotatedString {
            append(stringFirst)
            // The style and the click annotation cover the same range, which is the last
            // occurrence of the link text. For a 30-character sentence ending in a 10-character
            // link, lastIndexOf gives 20, so the range is 20 to 30.
            addStyle(
                style = SpanStyle(
                    color = AppColors.color_c1c6c9,
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                ),
                start = stringFirst.lastIndexOf(stringSecond),
                end = stringFirst.lastIndexOf(stringSecond) + stringSecond.length
            )
            // This tag is what the onClick handler below looks up, so renaming it here means
            // changing that lookup in the same way.
            addStringAnnotation(
                tag = "Clickable",
                annotation = "Clickable",
                start = stringFirst.lastIndexOf(stringSecond),
                end = stringFirst.lastIndexOf(stringSecond) + stringSecond.length
            )
        }
        // The base style applies to the whole sentence, and the SpanStyle above adds bold and
        // underline only over the link range.
        ClickableText(
            text = textAnnotated,
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = AppColors.color_c1c6c9,
                fontSize = dpToSp(13.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = dpToSp(18.2.dp),
            ),
            onClick = { offset ->
                // Only the annotated terms link opens the terms page
                textAnnotated.getStringAnnotations(tag = "Clickable", start = offset, end = offset)
                    .firstOrNull()?.let { onClickLinkEvent() }
            }
        )
        // The two buttons sit side by side with 10 dp between them and are centred vertically.
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights of 1f and 3f split the row width left after the 10 dp gap one to three. With
            // 310 dp available, cancel gets 75 dp and agree gets 225 dp. The vertical padding
            // comes after the background and click modifiers, so that space is inside the
            // coloured, tappable area.
            Text(
                text = stringResource(R.string.cancel),
                modifier = CustomModifier.removeEffectClickable(
                    Modifier
                        .weight(1f)
                        .background(color = AppColors.color_070707, shape = RoundedCornerShape(4.dp))
                ) { onClickEvent(false) }
                    .padding(vertical = 10.dp),
                style = TextStyle(
                    color = AppColors.color_92979B,
                    fontSize = dpToSp(14.dp),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )
            // Agree passes true to the same callback the cancel button uses, so callers tell the
            // two apart only by the Boolean.
            Text(
                text = stringResource(R.string.agree),
                modifier = CustomModifier.removeEffectClickable(
                    Modifier
                        .weight(3f)
                        .background(color = AppColors.color_00AB68, shape = RoundedCornerShape(4.dp))
                ) { onClickEvent(true) }
                    .padding(vertical = 10.dp),
                style = TextStyle(
                    color = AppColors.color_white,
                    fontSize = dpToSp(14.dp),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
