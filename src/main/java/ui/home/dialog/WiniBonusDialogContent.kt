/*
 * Renders the body of a bonus-progress popup as a Compose layout. It shows a white rounded card
 * with a header that depends on status, a greeting with the user's name highlighted, an optional
 * line about the remaining quantity, a progress bar with bought and goal counts, and an underlined
 * buy link. Two dismiss controls sit below the card, and a status icon overlaps the card's top
 * edge. Almost all branching compares winiBonusAchieveStatus with the literal "NOT_ACHIEVED"; only
 * the bought count's colour checks "EXCEEDED". Nothing is remembered between recompositions: every
 * value is derived again from the passed popup info, and the callbacks go back to the caller.
 */
package ui.home.dialog

import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.example.domain.model.winibonus.WiniBonusPopupInfo

/**
 * Stateless composable. Nullable quantities in winiBonusPopupInfo are treated as 0 throughout.
 * onDismissClick gets true from the check row and false from the close text, so the caller can
 * tell the two dismiss paths apart.
 */
@Composable
fun WiniBonusDialogContent(
    winiBonusPopupInfo: WiniBonusPopupInfo,
    onBuyClick: () -> Unit,
    userName: String,
    onDismissClick: (Boolean) -> Unit
) {
    // Stacks the card column and the status icon. The icon is declared after the column, so it is
    // drawn on top of it and overlaps the card.
    Box(
        modifier = Modifier.fillMaxWidth().background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // Holds the white card first and the dismiss row under it. The dismiss row lies outside
        // the card's white background.
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 40.dp top padding leaves room above the card for half of the 80.dp icon. The
            // other 40.dp of the icon reaches into the card.
            Column(
                modifier = Modifier.padding(top = 40.dp)
                    .fillMaxWidth()
                    .background(AppColors.color_white, RoundedCornerShape(16.dp))
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the exact string "NOT_ACHIEVED" picks title1. Any other value, including
                // "EXCEEDED" or null, falls to title2.
                val headerTitle =
                    if (winiBonusPopupInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") {
                        stringResource(id = R.string.common_wini_bonus_title1)
                    } else {
                        stringResource(id = R.string.common_wini_bonus_title2)
                    }
                // The 50.dp top padding clears the 40.dp of icon inside the card and leaves a
                // 10.dp gap before the title.
                Text(
                    text = headerTitle,
                    modifier = Modifier.padding(top = 50.dp).align(Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = AppColors.color_45484b,
                        fontSize = dpToSp(dp = 22.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
                Column(
                    modifier = Modifier.padding(top = 15.dp).fillMaxWidth()
                        .background(AppColors.color_f4f7fa, RoundedCornerShape(6.dp))
                        .padding(vertical = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both message resources take userName as a format argument, so the name is
                    // expected to appear somewhere in the formatted text.
                    val textVal =
                        if (winiBonusPopupInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") {
                            stringResource(
                                id = R.string.common_wini_bonus_message1,
                                userName
                            )
                        } else {
                            stringResource(
                                id = R.string.common_wini_bonus_message2,
                                userName
                            )
                        }
                    // The span starts one character before the first occurrence of the name and
                    // ends just after it. For example, "Hi Kim!" with userName "Kim" gives indexOf
                    // 3, so start is 2 and end is 6, and the styled range is " Kim".
                    val startIndex = textVal.indexOf(userName) - 1
                    val endIndex = userName.length + textVal.indexOf(userName)
                    // The whole message takes the grey base style from Text, and only the computed
                    // range is drawn larger and green.
                    val userNameAnnotatedString = buildAnnotatedString {
                        append(textVal)
                        addStyle(
                            style = SpanStyle(
                                color = AppColors.color_00AB68,
                                fontSize = dpToSp(dp = 24.dp),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.robotoFontFamily
                            ),
                            startIndex,
                            endIndex
                        )
                    }
                    Text(
                        text = userNameAnnotatedString,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = AppColors.color_707578,
                            textAlign = TextAlign.Center,
                            fontSize = dpToSp(dp = 15.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
                // This section is hidden only when the status is "NOT_ACHIEVED" and buyQuantity
                // (null counts as 0) is zero. Every other status shows it, and so does
                // "NOT_ACHIEVED" with at least one purchase.
                if (!((winiBonusPopupInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") && ((winiBonusPopupInfo.buyQuantity
                        ?: 0) == 0))
                ) {
                    // The not-achieved text has the remaining count (null shown as "0") formatted
                    // into it. The other branch's resource takes no arguments.
                    val textVal =
                        if (winiBonusPopupInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") {
                            stringResource(
                                id = R.string.common_wini_bonus_message5,
                                (winiBonusPopupInfo.remainingBuyQuantity ?: 0).toString()
                            )
                        } else {
                            stringResource(
                                id = R.string.common_wini_bonus_message7,
                            )

                        }
                    // Finds the first occurrence of the remaining count's digits in the text. With
                    // remaining 3, the span covers the first "3", even if that "3" belongs to some
                    // other number that comes earlier.
                    val startIndex =
                        textVal.indexOf((winiBonusPopupInfo.remainingBuyQuantity ?: 0).toString())
                    // The end is start plus the digit count, so remaining 12 gives a two-character
                    // span.
                    val endIndex = startIndex + (winiBonusPopupInfo.remainingBuyQuantity
                        ?: 0).toString().length
                    val userNameAnnotatedString = buildAnnotatedString {
                        append(textVal)
                        // Only the not-achieved text gets the red bold span. In the other branch
                        // the text is appended without styling, so the indices above are not
                        // applied to it.
                        if (winiBonusPopupInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") {
                            addStyle(
                                style = SpanStyle(
                                    color = AppColors.color_d10023,
                                    fontSize = dpToSp(dp = 16.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.robotoFontFamily
                                ),
                                startIndex,
                                endIndex
                            )
                        }
                    }
                    Text(
                        text = userNameAnnotatedString,
                        modifier = Modifier.padding(top = 20.dp)
                            .align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = dpToSp(dp = 16.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
                // Lays out a progress track followed by the bought count, "/goal" and a trailing
                // label, all aligned to their bottoms.
                Row(
                    modifier = Modifier.padding(top = 20.dp).align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With weight 1f the track takes whatever width the three texts leave over.
                    // The inner bar's fraction is bought divided by goal as a Float, with nulls
                    // counted as 0. 0/0 gives NaN, which is replaced by 0f. Any positive count
                    // over a goal of 0 gives Infinity, which is clamped to 1f. 15/10 gives 1.5,
                    // which is clamped to 1f, and 3/10 fills 30%.
                    Box(
                        modifier = Modifier.weight(1f)
                            .height(8.dp)
                            .background(AppColors.color_e4eaef, RoundedCornerShape(6.dp))
                            .align(Alignment.CenterVertically),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Filled part of the progress bar: bought quantity relative to the goal
                        Box(
                            modifier = Modifier.fillMaxWidth(
                                ((winiBonusPopupInfo.buyQuantity
                                    ?: 0).toFloat() / (winiBonusPopupInfo.goalBuyQuantity ?: 0))
                                    .takeIf { !it.isNaN() }?.coerceIn(0f, 1f) ?: 0f
                            )
                                .height(8.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(AppColors.color_00AB68, RoundedCornerShape(6.dp))
                        )
                    }
                    // The bought count turns red only for the status "EXCEEDED"; every other
                    // status, including "NOT_ACHIEVED", shows it dark.
                    Text(
                        text = (winiBonusPopupInfo.buyQuantity ?: 0).toString(),
                        modifier = Modifier.padding(start = 5.dp).align(Alignment.Bottom),
                        style = TextStyle(
                            color = if (winiBonusPopupInfo.winiBonusAchieveStatus == "EXCEEDED")
                                AppColors.color_d10023 else AppColors.color_0c0d0e,
                            fontSize = dpToSp(dp = 17.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                    // The goal appears after a slash, with null shown as "/0".
                    Text(
                        text = "/${winiBonusPopupInfo.goalBuyQuantity ?: 0}",
                        modifier = Modifier.padding(start = 2.dp).align(Alignment.Bottom),
                        style = TextStyle(
                            color = AppColors.color_999ea2,
                            fontSize = dpToSp(dp = 15.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                    // A small grey label from the common_won resource follows the goal.
                    Text(
                        text = stringResource(id = R.string.common_won),
                        modifier = Modifier.padding(start = 2.dp).align(Alignment.Bottom),
                        style = TextStyle(
                            color = AppColors.color_999ea2,
                            fontSize = dpToSp(dp = 10.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
                // The link is found by looking for linkText inside buyText. The underline span and
                // the click annotation use this same range, so the visible link and the tappable
                // area match.
                val buyText =
                    stringResource(id = R.string.common_wini_bonus_message8)
                val linkText =
                    stringResource(id = R.string.case_buy_title)
                val annotatedText = buildAnnotatedString {
                    append(buyText)
                    // Only the link substring is underlined. The rest of buyText keeps the plain
                    // style set on ClickableText.
                    addStyle(
                        style = SpanStyle(
                            color = AppColors.color_92979B,
                            textDecoration = TextDecoration.Underline,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        ),
                        start = buyText.indexOf(linkText),
                        end = buyText.indexOf(linkText) + linkText.length
                    )
                    // The tag "Clickable" must match the tag looked up in onClick below. If only
                    // one of them is renamed, taps stop reaching onBuyClick.
                    addStringAnnotation(
                        tag = "Clickable",
                        annotation = "Clickable",
                        start = buyText.indexOf(linkText),
                        end = buyText.indexOf(linkText) + linkText.length
                    )
                }
                // ClickableText reports the character offset of a tap. Asking for annotations in
                // offset..offset returns those covering that character, so onBuyClick runs only
                // for taps on the link, and taps elsewhere in the sentence do nothing.
                ClickableText(
                    text = annotatedText,
                    onClick = { offset ->
                        annotatedText.getStringAnnotations("Clickable", offset, offset)
                            .firstOrNull()?.let {
                                onBuyClick()
                            }
                    },
                    style = TextStyle(
                        color = AppColors.color_92979B,
                        textAlign = TextAlign.Center,
                        fontSize = dpToSp(dp = 12.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    ),
                    modifier = Modifier.padding(vertical = 20.dp).align(Alignment.CenterHorizontally)
                )
            }
            // The dismiss controls use white text and sit outside the white card.
            Row(
                modifier = Modifier.padding(top = 10.dp).align(Alignment.Start),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole check icon and label row is one click target that reports true through
                // onDismissClick.
                Row(
                    modifier = Modifier.removeEffectClickable { onDismissClick(true) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_check_white),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.common_wini_bonus_no),
                        modifier = Modifier.padding(start = 5.dp),
                        style = TextStyle(
                            color = AppColors.color_white,
                            fontSize = dpToSp(dp = 14.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
                // The weighted spacer pushes the close text to the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                // Close reports false, so the caller can tell a plain close from the check-row
                // option.
                Text(
                    text = stringResource(id = R.string.home_bottomsheet_way_close),
                    modifier = Modifier.padding(start = 5.dp).removeEffectClickable { onDismissClick(false) },
                    style = TextStyle(
                        color = AppColors.color_white,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
            }
        }
        // The image is chosen by the same "NOT_ACHIEVED" check as the header. At 80.dp high with
        // TopCenter alignment, it straddles the card's 40.dp top offset.
        Image(
            painter = if (winiBonusPopupInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") painterResource(
                id = R.drawable.ic_wini_bonus_not_achieved
            ) else painterResource(id = R.drawable.ic_wini_bonus_achieved),
            contentDescription = null,
            modifier = Modifier.height(80.dp).align(Alignment.TopCenter)
        )
    }
}
