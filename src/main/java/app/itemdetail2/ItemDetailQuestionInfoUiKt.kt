/*
 * Builds a question block for the item detail screen, with a bold title above one body paragraph
 * in which two labels inside a longer string become tappable blue spans. The paragraph and both
 * labels come from string resources. The position of each label is found by searching the
 * paragraph, and each span is tagged with a string annotation. The tap offset that ClickableText
 * reports is then matched against those tags to call either the booking request callback or the
 * WhatsApp callback supplied by the caller.
 */
package app.itemdetail2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.robotoFontFamily
import app.theme.AppColors

@Composable
fun ItemDetailQuestionInfoUI(
    moveToBookingRequest: () -> Unit,
    moveToWatsApp: () -> Unit
) {
    // questionUrl is the whole body paragraph, while programBtn and contactWhatsappBtn must each
    // appear verbatim inside it for their spans to be placed.
    val questionUrl = stringResource(R.string.item_deatail_question_url1)
    val question = stringResource(R.string.item_detail_question_msg)
    val programBtn = stringResource(R.string.item_detail_question_msg_request)
    val contactWhatsappBtn = stringResource(R.string.item_detail_question_msg_whatsapp)

    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .padding(horizontal = 15.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Column(
            Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            val itemDetailQuestionTitleStyle = TextStyle(
                fontSize = dpToSp(18.dp),
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Medium,
                color = AppColors.color_303030
            )

            Text(
                question,
                style = itemDetailQuestionTitleStyle
            )

            val answer1Style = SpanStyle(
                color = AppColors.color_2473FF,
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Bold
            )
            val answer2Style = SpanStyle(
                color = AppColors.color_2473FF,
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Bold
            )

            val questionAnswers = buildAnnotatedString {
                append(questionUrl)
                // Calculate the indices only once
                val indexOne1 = questionUrl.indexOf(programBtn)
                // Ranges include the start and exclude the end, so a 7 character label found at
                // index 12 covers offsets 12 through 18, with end 19.
                val stringOne1Length = programBtn.length

                // String.indexOf returns only the first match, so if a label occurs twice in the
                // paragraph only its first copy is styled and clickable.
                val indexTwo2 = questionUrl.indexOf(contactWhatsappBtn)
                val stringTwo2Length = contactWhatsappBtn.length

                // Highlight the booking request link and tag it for click handling
                addStyle(answer1Style, indexOne1, (stringOne1Length + indexOne1))
                // The annotation uses the same range as the style, so the blue text and the
                // tappable area cover the same characters. The click handler looks up only the
                // tag, and the value clicked_1 is not read anywhere in this code.
                addStringAnnotation(
                    "UNDERLINE_1",
                    "clicked_1",
                    indexOne1,
                    (stringOne1Length + indexOne1)
                )

                // Highlight the WhatsApp link and tag it for click handling
                addStyle(answer2Style, indexTwo2, (stringTwo2Length + indexTwo2))
                addStringAnnotation(
                    "UNDERLINE_2",
                    "clicked_2",
                    indexTwo2,
                    (stringTwo2Length + indexTwo2)
                )
            }

            val itemDetailQuestionBodyStyle = TextStyle(
                fontSize = dpToSp(15.dp),
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Normal,
                color = AppColors.color_707578
            )

            // ClickableText reports the character offset under the tap rather than a screen
            // position, which is why the spans above are located by index. The handler is
            // remembered against the text and both callbacks, so it is rebuilt only when one of
            // them changes.
            ClickableText(
                text = questionAnswers,
                modifier = Modifier.padding(top = 8.dp),
                style = itemDetailQuestionBodyStyle,
                onClick = remember(questionAnswers, moveToBookingRequest, moveToWatsApp) {
                    { offset: Int ->
                        // Route the tap to the link whose annotation covers it
                        if (questionAnswers.getStringAnnotations("UNDERLINE_1", offset, offset).isNotEmpty()) {
                            moveToBookingRequest.invoke()
                        }
                        // Passing the offset as both start and end returns the annotations whose
                        // range covers that character. The two checks are separate ifs, not
                        // if/else, so every callback whose range contains the offset runs, and a
                        // tap outside both ranges does nothing.
                        if (questionAnswers.getStringAnnotations("UNDERLINE_2", offset, offset).isNotEmpty()) {
                            moveToWatsApp.invoke()
                        }
                    }
                }
            )
        }
    }
}
