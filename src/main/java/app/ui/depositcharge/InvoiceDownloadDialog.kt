/*
 * Draws the body of a dialog as a rounded white card that scrolls when its content is too tall.
 * The card holds a centred title, three guide lines and a full-width OK strip at the bottom. The
 * first guide line has a bullet dot and an underlined span. The other two lines go through
 * depositComment with the same text style. The dialog keeps no state of its own: tapping OK only
 * calls onClose, and the caller decides whether the dialog stays on screen.
 */
package app.ui.depositcharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.color_45484b
import app.theme.color_F4F7FA
import app.theme.color_black
import app.theme.color_white
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import compose.common.CommonCompose
import com.cyrabex.buyer.R

/**
 * The only input is the close callback, so every text shown comes from string resources and only
 * changes with locale or resources.
 */
class InvoiceDownloadDialog(
    val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Modifier order matters here. The background is applied before the 20dp top padding, so
        // that gap lies inside the white card. verticalScroll comes last, so everything inside
        // scrolls together, including the title and the OK strip.
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .background(color_white, RoundedCornerShape(16.dp))
                .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.str_input_charge_off_license),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 0.dp),
                color = color_black,
                fontSize = dpToSp(25.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily,
                textAlign = TextAlign.Center
            )
            // spacedBy(10.dp) puts 10dp between the bullet row and each depositComment entry. The
            // 30dp bottom padding separates the guide text from the 1dp line below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 30.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(top = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With top alignment, this inner row's 10dp top padding pushes the 4dp dot
                    // down from the row's top edge. That places it beside the first text line
                    // instead of above it.
                    Row(
                        modifier = Modifier.padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 점.
                        CommonCompose.DotUI(
                            color = color_black,
                            size = 4.dp
                        )
                    }
                    // txtReceiptGuideColored must occur inside txtReceiptGuide1 for the span below
                    // to land on the intended text. Only its first occurrence is styled.
                    val txtReceiptGuide1 = stringResource(id = R.string.str_text_receipt_guide_01)
                    val txtReceiptGuideColored = stringResource(id = R.string.str_text_receipt_guide_colored)
                    Text(
                        text = buildAnnotatedString {
                            append(txtReceiptGuide1)
                            // The span range comes from indexOf. For example, with guide text "Tap
                            // here to save" and colored text "here", start is 4 and end is 4 + 4 =
                            // 8, so characters 4 to 7 get the span. The span uses the same colour
                            // as the base TextStyle, so what changes visibly is the underline.
                            addStyle(
                                SpanStyle(
                                    color = color_45484b,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = robotoFontFamily,
                                    textDecoration = TextDecoration.Underline
                                ),
                                start = txtReceiptGuide1.indexOf(txtReceiptGuideColored),
                                end = txtReceiptGuide1.indexOf(txtReceiptGuideColored) + txtReceiptGuideColored.length
                            )
                        },
                        modifier = Modifier.padding(start = 10.dp),
                        style = TextStyle(
                            color = color_45484b,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = robotoFontFamily,
                            lineHeight = dpToSp(23.dp)
                        )
                    )
                }

                // Guide lines two and three receive exactly the same TextStyle values as the first
                // line, so all three share size 18, line height 23 and colour.
                depositComment(
                    stringResource(id = R.string.str_text_receipt_guide_02),
                    TextStyle(
                        color = color_45484b,
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = robotoFontFamily,
                        lineHeight = dpToSp(23.dp)
                    )
                )

                depositComment(
                    stringResource(id = R.string.str_text_receipt_guide_03),
                    TextStyle(
                        color = color_45484b,
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = robotoFontFamily,
                        lineHeight = dpToSp(23.dp)
                    )
                )
            }
            heightSpacer(1.dp, color_F4F7FA)
            // Remembering the lambda keyed on onClose reuses the same instance across
            // recompositions, and builds a new one only when a different onClose is passed in.
            val onOkClick = remember(onClose) { { onClose() } }
            // Only the bottom corners are rounded at 16dp, matching the card's corners, so the OK
            // strip's white background does not stick out past the card's curve.
            Text(
                text = stringResource(id = R.string.str_ok),
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color_white,
                            RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp)
                        )
                        .padding(20.dp),
                    onClickEvent = onOkClick
                ),
                color = color_black,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
