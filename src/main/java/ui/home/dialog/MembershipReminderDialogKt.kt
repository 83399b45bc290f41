/*
 * Shows a modal reminder about the user's membership, built from the `membershipRemind` data on
 * the home view model. Its `reminderType` picks the body: "U" shows a level badge, a title and a
 * line where the level name is coloured, and "D" shows a two-line title with `reminderValue`
 * formatted into the first line. Any other type shows only the close icon and the close button.
 * Both controls only write false to `isVisibleMembershipReminderDialog`, so the dialog goes away
 * only when the code that reads that flag stops composing this function.
 */
package ui.home.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.AppColors
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

@Composable
fun HomeMembershipReminderDialog(
    viewModel: NewHomeViewModel
) {
    // The context is needed only for the runtime colour lookup in the "U" branch.
    val context = LocalContext.current
    // `remember` has no keys, so it keeps the object that `viewModel.membershipRemind` returned on
    // the first composition. If the view model later swaps in another object, the dialog keeps
    // reading the first one. `.value` is read again on every recomposition.
    val membershipRemind = remember { viewModel.membershipRemind }.value

    // onDismissRequest is empty, so back presses and taps outside do nothing. The close icon and
    // the close button are the only ways out, and both hide the dialog.
    Dialog(
        onDismissRequest = {}
    ) {
        // The order of the modifiers matters. The first 15dp padding is outside the white
        // background, so it makes a margin around the card. The second 15dp padding is inside the
        // background, so it insets the content. Swapping them would paint white over the margin.
        Column(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .background(
                    color = AppColors.color_white,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `align(Alignment.End)` puts the icon in the top-right corner, even though the column
            // aligns its children to the start.
            Image(
                painter = painterResource(R.drawable.icon_closepopup),
                contentDescription = null,
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .size(17.dp)
                        .align(Alignment.End)
                ) {
                    viewModel.isVisibleMembershipReminderDialog.value = false
                }
            )
            // The type is matched exactly and is case-sensitive, so "u" or "d" fall through to no
            // body at all.
            when (membershipRemind.reminderType) {
                "U" -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The value is lowercased first, so "Gold" and "GOLD" both map to the gold
                        // badge. Any value not in this list, including an empty one, gets the
                        // `icon_helloclub_small_msc` badge.
                        val upGradeBadgeImageId = when (membershipRemind.reminderValue.lowercase()) {
                            "platinum" -> R.drawable.icon_helloclub_small_plat
                            "diamond" -> R.drawable.icon_helloclub_small_diamond
                            "gold" -> R.drawable.icon_helloclub_small_gold
                            "silver" -> R.drawable.icon_helloclub_small_silv
                            "basic" -> R.drawable.icon_helloclub_small_bsc
                            else -> R.drawable.icon_helloclub_small_msc
                        }
                        // The badge is centred on its own; the text below it stays start-aligned.
                        Image(
                            painter = painterResource(upGradeBadgeImageId),
                            contentDescription = null,
                            modifier = Modifier
                                .width(74.dp)
                                .height(68.dp)
                                .align(Alignment.CenterHorizontally)
                        )
                        Text(
                            text = stringResource(R.string.MODAL_01_TITLE2),
                            modifier = Modifier.padding(top = 15.dp),
                            style = TextStyle(
                                color = AppColors.color_45484b,
                                fontSize = dpToSp(24.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.robotoFontFamily
                            )
                        )
                        // The level value is appended after a space. For example, if
                        // `MODAL_06_TITLE1` were 10 characters long and the level were "Gold", the
                        // combined text would be 15 characters long, with "Gold" at indexes 11 to
                        // 14.
                        val membershipUpdate = stringResource(R.string.MODAL_06_TITLE1) + " " + membershipRemind.reminderValue
                        // `upText` is the same string as `membershipUpdate`. The name is used
                        // below for both the appended text and the index search.
                        val upText = membershipUpdate
                        Text(
                            text = buildAnnotatedString {
                                append(upText)
                                // The level was just appended, so `indexOf` never returns -1.
                                // However, it returns the first match, so if the title resource
                                // already contains the level text, that earlier copy is the one
                                // styled. In the example above, `startIndex` is 11 and the span
                                // ends at 11 + 4 = 15. An empty level gives index 0 and an empty
                                // span.
                                val startIndex = upText.indexOf(membershipRemind.reminderValue)
                                // The colour is looked up by name at runtime, e.g. "Gold" resolves
                                // to color_membership_text_gold. getIdentifier returns 0 for a
                                // level with no matching colour resource, and such a level keeps
                                // the normal text colour.
                                val levelColorId = context.resources.getIdentifier(
                                    "color_membership_text_${membershipRemind.reminderValue.lowercase()}",
                                    "color",
                                    context.packageName
                                )
                                // Only the level word is styled with bold and the looked-up
                                // colour. The rest of the line keeps the normal 14dp-converted
                                // style set on the `Text` below.
                                addStyle(
                                    SpanStyle(
                                        color = if (levelColorId != 0) colorResource(levelColorId) else AppColors.color_45484b,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = AppFonts.robotoFontFamily
                                    ),
                                    start = startIndex,
                                    end = startIndex + membershipRemind.reminderValue.length
                                )
                            },
                            modifier = Modifier.padding(top = 15.dp),
                            style = TextStyle(
                                color = AppColors.color_45484b,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.robotoFontFamily
                            )
                        )
                        Text(
                            text = stringResource(R.string.MODAL_09_TITLE2),
                            modifier = Modifier.padding(top = 6.dp),
                            style = TextStyle(
                                color = AppColors.color_45484b,
                                fontSize = dpToSp(13.dp),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.robotoFontFamily
                            )
                        )
                    }
                }

                "D" -> {
                    // This is the second layout, with no badge. Here `reminderValue` is inserted
                    // into the title through a string format argument rather than through a span.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // `stringResource` with a format argument replaces the placeholder in
                        // `MODAL_02_TITLE1` with `reminderValue`. The value is passed as it is,
                        // without changing its case.
                        Text(
                            text = stringResource(R.string.MODAL_02_TITLE1, membershipRemind.reminderValue),
                            modifier = Modifier.padding(top = 15.dp),
                            style = TextStyle(
                                color = AppColors.color_45484b,
                                fontSize = dpToSp(26.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.robotoFontFamily
                            )
                        )
                        // This text has no top padding, so it sits directly under the first title
                        // line and reads as its continuation.
                        Text(
                            text = stringResource(R.string.MODAL_02_TITLE2),
                            style = TextStyle(
                                color = AppColors.color_45484b,
                                fontSize = dpToSp(26.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.robotoFontFamily
                            )
                        )
                        // The 12dp gap separates the smaller description from the two bold title
                        // lines.
                        Text(
                            text = stringResource(R.string.MODAL_02_TITLE3),
                            modifier = Modifier.padding(top = 12.dp),
                            style = TextStyle(
                                color = AppColors.color_45484b,
                                fontSize = dpToSp(13.dp),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.robotoFontFamily
                            )
                        )
                    }
                }
            }
            // There is 15dp of top padding before `fillMaxWidth` and 15dp of vertical padding
            // after it. How these combine with the button's own background depends on how
            // `RoundedCornerButton` applies the modifier. `fontSize` is passed in dp here, while
            // the texts above convert dp with `dpToSp`.
            RoundedCornerButton(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .padding(vertical = 15.dp),
                backgroundColor = AppColors.color_15b373,
                borderColor = AppColors.color_15b373,
                text = stringResource(R.string.OFFER_POPUP_BTN_CLOSE),
                textColor = AppColors.color_white,
                fontSize = 15.dp
            ) {
                // This does the same as the close icon, so both exits leave the view model in the
                // same state.
                viewModel.isVisibleMembershipReminderDialog.value = false
            }
        }
    }
}
