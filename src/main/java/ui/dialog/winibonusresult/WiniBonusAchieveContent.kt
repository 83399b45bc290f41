/*
 * Draws the body of a bonus result popup from one WiniBonusPopupInfo: a white card with a status
 * title, a highlighted message, an optional quantity line, a progress bar with the bought-to-goal
 * count and an underlined link, then an action row under the card and an image laid over the
 * card's top edge. Nearly every branch tests the winiBonusAchieveStatus string: "NOT_ACHIEVED"
 * picks the not-yet-reached texts and image, any other value picks the achieved ones, and
 * "EXCEEDED" only recolours the bought count. The composable keeps no state of its own and reports
 * taps through its callbacks: onDismiss for the link span, and onActionClick with true for the
 * option row or false for the close text. highlightText is formatted into the main message and
 * then searched for again in the result so the highlight span can be placed.
 */
package ui.dialog.winibonusresult

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import app.theme.AppColors
import com.example.domain.model.winibonus.WiniBonusPopupInfo

/**
 * buyQuantity, goalBuyQuantity and remainingBuyQuantity are read with an elvis fallback everywhere
 * here, so a null in any of them is shown and computed as 0.
 */
@Composable
fun WiniBonusAchieveContent(
    popupInfo: WiniBonusPopupInfo,
    onDismiss: () -> Unit,
    highlightText: String,
    onActionClick: (Boolean) -> Unit
) {
    // The Box stacks two children: the Column, and after it the status image aligned to TopCenter,
    // which is drawn later and so lies on top of the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent)
    ) {
        // Holds the white card and, below it, the row of white-text actions that sit on the
        // transparent background outside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
        ) {

            // The 40dp top padding comes before the background, so the white card starts 40dp
            // down; the 80dp-high image at TopCenter thus fills those 40dp and overlaps the card's
            // top by another 40dp.
            Column(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth()
                    .background(
                        AppColors.color_white,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 15.dp)
            ) {
                // Any status other than exactly "NOT_ACHIEVED", including null or "EXCEEDED",
                // takes the achieved title.
                val notClaimTxt =
                    if (popupInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") stringResource(R.string.winibonus_achievement_100) else stringResource(
                        R.string.winibonus_achievement_100_title
                    )
                // The 50dp top padding inside the card clears the 40dp of image that hangs into
                // it, leaving about 10dp between the image and the title.
                Text(
                    text = notClaimTxt,
                    modifier = Modifier
                        .padding(top = 50.dp)
                        .align(Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = AppColors.color_45484b,
                        fontSize = dpToSp(22.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )

                // Grey rounded panel holding only the highlighted message; its 15dp vertical
                // padding sits inside the background.
                Column(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .background(
                            AppColors.color_f4f7fa,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(vertical = 15.dp)
                ) {


                    // Both branches apply the same green 24sp span and differ only in which format
                    // string receives highlightText.
                    val msg = if (popupInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") {
                        buildAnnotatedString {
                            // highlightText is the format argument, so its position is not known
                            // in advance and is found by searching the formatted text; the first
                            // match is the one styled.
                            val text = stringResource(
                                R.string.winibonus_achievement_100_msg, highlightText
                            )
                            // The builder is empty before this append, so indexes computed on text
                            // are also valid indexes in the annotated string.
                            append(text)
                            addStyle(
                                style = SpanStyle(
                                    color = AppColors.color_00AB68,
                                    fontSize = dpToSp(24.dp),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppFonts.robotoFontFamily
                                ),
                                start = text.indexOf(highlightText) - 1, // also covers the character before the value
                                end = text.indexOf(highlightText) + highlightText.length
                            )
                        }
                    } else {
                        buildAnnotatedString {
                            // Same lookup as the not-achieved branch: highlightText is formatted
                            // in, then found again by its first occurrence in the result.
                            val text = stringResource(
                                R.string.winibonus_achievement_100_after_msg, highlightText
                            )
                            append(text)
                            addStyle(
                                style = SpanStyle(
                                    color = AppColors.color_00AB68,
                                    fontSize = dpToSp(24.dp),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppFonts.robotoFontFamily
                                ),
                                start = text.indexOf(highlightText) - 1, // also covers the character before the value
                                end = text.indexOf(highlightText) + highlightText.length
                            )
                        }
                    }
                    // The TextStyle sets the base grey 15sp look, and the span added above
                    // overrides colour and size only over its range.
                    Text(
                        text = msg, modifier = Modifier
                            .align(Alignment.CenterHorizontally), style = TextStyle(
                            color = AppColors.color_707578,
                            fontSize = dpToSp(15.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.Center
                        )
                    )
                }

                // Hidden while nothing has been bought and the goal is not achieved
                if (popupInfo.winiBonusAchieveStatus != "NOT_ACHIEVED" || (popupInfo.buyQuantity ?: 0) != 0) {
                    // Inside this branch the status decides the wording: not achieved shows how
                    // many are still needed, any other status shows the fixed achieved message
                    // with no span.
                    val quantityMsg = buildAnnotatedString {
                        if (popupInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") {
                            // A null remainingBuyQuantity becomes "0", and the same string is both
                            // the format argument and the search target, so the two stay in step.
                            val remaining = (popupInfo.remainingBuyQuantity ?: 0).toString()
                            val text = stringResource(
                                R.string.winibonus_remaining_quantity_msg, remaining
                            )
                            // Takes the first occurrence of the digits; with a remaining count of
                            // 3, the first "3" in the formatted sentence gets the red bold span,
                            // even if another "3" follows.
                            val start = text.indexOf(remaining)
                            append(text)
                            addStyle(
                                style = SpanStyle(
                                    color = AppColors.color_d10023,
                                    fontSize = dpToSp(16.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.robotoFontFamily
                                ),
                                start = start,
                                end = start + remaining.length
                            )
                        } else {
                            // No span here, so the text takes the bold 16sp grey base style of the
                            // Text below.
                            append(stringResource(R.string.winibonus_achieved_msg))
                        }
                    }
                    Text(
                        text = quantityMsg,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }

                // The bar takes all leftover width through weight(1f), and the count texts after
                // it keep their natural width, aligned to the row's bottom.
                Row(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // Grey track 8dp high; the green fill inside it is sized as a fraction of this
                    // track's width.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(8.dp)
                            .background(
                                AppColors.color_e4eaef,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .align(Alignment.CenterVertically)
                    ) {
                        // The fill fraction is bought over goal, clamped to 0..1: 3 of 10 gives
                        // 0.3, 12 of 10 gives 1.2 clamped to 1, 0 of 0 gives NaN and is mapped to
                        // 0, and 5 of 0 gives infinity, clamped to a full bar.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(
                                    ((popupInfo.buyQuantity ?: 0).toFloat() / (popupInfo.goalBuyQuantity ?: 0).toFloat())
                                        .let { if (it.isNaN()) 0f else it.coerceIn(0f, 1f) }
                                ) // share of the goal already bought
                                .height(8.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(
                                    AppColors.color_00AB68,
                                    shape = RoundedCornerShape(6.dp)
                                )
                        )
                    }
                    // The bought count turns red only when the status is exactly "EXCEEDED"; every
                    // other status uses the dark text colour.
                    Text(
                        text = (popupInfo.buyQuantity ?: 0).toString(),
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .align(Alignment.Bottom),
                        style = TextStyle(
                            color = if (popupInfo.winiBonusAchieveStatus == "EXCEEDED") AppColors.color_d10023 else AppColors.color_0c0d0e,
                            fontSize = dpToSp(17.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                    // Prints the goal after a slash, for example "/10"; a null goal prints "/0".
                    Text(
                        text = "/${popupInfo.goalBuyQuantity ?: 0}",
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .align(Alignment.Bottom),
                        style = TextStyle(
                            color = AppColors.color_999ea2,
                            fontSize = dpToSp(15.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                    Text(
                        text = stringResource(R.string.quantity_unit),
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .align(Alignment.Bottom),
                        style = TextStyle(
                            color = AppColors.color_999ea2,
                            fontSize = dpToSp(10.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }

                // Builds the footer sentence with one underlined, tappable part whose range is
                // found by searching the full message for the separate link-text resource.
                val linkMsg = buildAnnotatedString {
                    val text = stringResource(R.string.winibonus_link_msg)
                    val linkText = stringResource(R.string.winibonus_link_text)
                    // If the link text does not appear in the message, indexOf returns -1 and that
                    // value feeds both the style and annotation ranges below.
                    val start = text.indexOf(linkText)
                    append(text)
                    addStyle(
                        style = SpanStyle(
                            color = AppColors.color_92979B,
                            fontSize = dpToSp(12.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textDecoration = TextDecoration.Underline
                        ),
                        start = start,
                        end = linkText.length + start
                    )
                    // The annotation covers exactly the same range as the underline, so the
                    // tappable area matches what is drawn underlined.
                    addStringAnnotation("Clickable", "Clickable", start, linkText.length + start)
                }
                // Keyed on linkMsg and onDismiss, so the handler is rebuilt only when one of them
                // changes; a tap calls onDismiss only if the tapped character offset carries a
                // "Clickable" annotation, and taps elsewhere in the sentence do nothing.
                val onLinkClick: (Int) -> Unit = remember(linkMsg, onDismiss) {
                    { offset ->
                        linkMsg.getStringAnnotations("Clickable", offset, offset).firstOrNull()?.let { onDismiss() }
                    }
                }
                // ClickableText passes the tapped character offset to onLinkClick, which is what
                // the annotation lookup above needs.
                ClickableText(
                    text = linkMsg,
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = AppColors.color_92979B,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.Center
                    ),
                    onClick = onLinkClick
                )
            }

            // Action row under the card with the option on the left and the close text on the
            // right, both in white.
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Remembered per onActionClick so the same lambda is passed on every recomposition
                // until the callback itself changes; true marks the option action.
                val onOptionClick = remember(onActionClick) { { onActionClick(true) } }
                // The icon and label share one clickable Row, so a tap on either calls
                // onActionClick(true).
                Row(
                    modifier = CustomModifier.removeEffectClickable(Modifier, onOptionClick)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_winibonus_action),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Text(
                        text = stringResource(R.string.winibonus_action_label),
                        modifier = Modifier.padding(start = 5.dp),
                        style = TextStyle(
                            color = AppColors.color_white,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
                // Weighted spacer takes all free width and pushes the close text to the row's
                // right end.
                Spacer(modifier = Modifier.weight(1f))
                val closeText = stringResource(R.string.close)
                // false marks the close action, keeping it apart from the option's true.
                val onCloseClick = remember(onActionClick) { { onActionClick(false) } }
                Text(
                    text = closeText,
                    modifier = CustomModifier.removeEffectClickable(
                        Modifier.padding(start = 5.dp),
                        onCloseClick
                    ),
                    style = TextStyle(
                        color = AppColors.color_white,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
            }
        }
        // Exactly "NOT_ACHIEVED" shows the not-achieved image; any other status, null included,
        // shows the achieved one, matching the title choice above.
        Image(
            painter = if (popupInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") painterResource(R.drawable.img_winibonus_not_achieved) else painterResource(
                R.drawable.img_winibonus_achieved
            ),
            contentDescription = null,
            modifier = Modifier
                .height(80.dp)
                .align(Alignment.TopCenter)
        )
    }
}
