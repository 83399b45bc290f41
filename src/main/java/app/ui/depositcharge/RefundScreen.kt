/*
 * Builds a refund screen in Compose: a scrollable block of refund terms, an agreement checkbox and
 * a refund button, with an email authentication dialog layered on top when the caller asks for it.
 * The composables hold no state of their own: the checked flag, the dialog's prompt text, the
 * typed email and the dialog's visibility all come from the caller, and every user action goes
 * back out through callbacks. RefundUI routes a refund click to onClickRefund when the box is
 * checked and to onErrorEvent when it isn't. The dialog reuses the same onClickRefund callback,
 * passing an empty string for cancel or dismiss and the current email for authenticate, so the
 * caller tells these apart only by the argument.
 */
package app.ui.depositcharge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.cyrabex.buyer.R
import app.buyer.compose.CheckBoxUI
import app.buyer.compose.DotCommentUI
import app.buyer.compose.HeightSpacer
import app.buyer.compose.PasswordTextField
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.SmallButton
import app.buyer.compose.WidthSpacer
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.theme.AppColors

/**
 * Stateless screen, so each change must be written back by the caller before it shows up on
 * screen.
 */
@Composable
fun RefundUI(isChecked: Boolean, inputEmailText: String,
             email: String, visibleEmailAuth: Boolean,
             onChangedCheckBox: (Boolean) -> Unit,
             onChangedInputEmail: (String) -> Unit,
             onClickRefund: (String) -> Unit,
             onErrorEvent: (String) -> Unit) {
    // Captured during composition because the click lambda runs outside composition, where
    // stringResource cannot be called; the lambda reads strings through context.resources instead.
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.background(color = AppColors.color_white), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            //중앙부분을 ScrollView 추가
            Column(modifier = Modifier.weight(1.0f, false)
                .padding(start = 20.dp, top = 25.dp, end = 20.dp)
                .verticalScroll(state = rememberScrollState(), enabled = true),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                Text(
                    text = stringResource(id = R.string.refund_first_prompt),
                    color = AppColors.color_00AB68, fontSize = dpToSp(20.dp), fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily)
                // Each call draws a bold title with 15dp top spacing and the body text under it;
                // the sixth pair comes after the two dot comments.
                RefundCommentUI(title = stringResource(id = R.string.refund_title_1), comment = stringResource(id = R.string.refund_comment_1))
                RefundCommentUI(title = stringResource(id = R.string.refund_title_2), comment = stringResource(id = R.string.refund_comment_2))
                RefundCommentUI(title = stringResource(id = R.string.refund_title_3), comment = stringResource(id = R.string.refund_comment_3))
                RefundCommentUI(title = stringResource(id = R.string.refund_title_4), comment = stringResource(id = R.string.refund_comment_4))
                RefundCommentUI(title = stringResource(id = R.string.refund_title_5), comment = stringResource(id = R.string.refund_comment_5))
                DotCommentUI(stringResource(id = R.string.dot_comment_1))
                DotCommentUI(stringResource(id = R.string.dot_comment_2))
                RefundCommentUI(title = stringResource(id = R.string.refund_title_6), comment = stringResource(id = R.string.refund_comment_6))
                Text(stringResource(id = R.string.auto_categorize_prompt), color = AppColors.color_00AB68, fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold, fontFamily = AppFonts.robotoFontFamily, modifier = Modifier.padding(top = 25.dp))
                // The number sits in its own Text so that wrapped lines of the comment line up
                // under the comment's first word, not under the number.
                Row(modifier = Modifier.padding(top = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                    Text(text = "1. ", style = TextStyle(color = AppColors.color_black, fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, lineHeight = dpToSp(dp = 19.6.dp)))
                    Text(stringResource(id = R.string.refund_first_comment), style = TextStyle(color = AppColors.color_black, fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, lineHeight = dpToSp(dp = 19.6.dp)))
                }
                Row(modifier = Modifier.padding(top = 3.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                    Text(text = "2. ", style = TextStyle(color = AppColors.color_black, fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, lineHeight = dpToSp(dp = 19.6.dp)))
                    Text(stringResource(id = R.string.refund_second_comment), style = TextStyle(color = AppColors.color_black, fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, lineHeight = dpToSp(dp = 19.6.dp)))
                }
                // The extra bottom padding only separates the last numbered item from the checkbox
                // strip below the scroll area.
                Row(modifier = Modifier.padding(top = 3.dp, bottom = 20.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                    Text(text = "3. ", style = TextStyle(color = AppColors.color_black, fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, lineHeight = dpToSp(dp = 19.6.dp)))
                    Text(stringResource(id = R.string.refund_third_comment), style = TextStyle(color = AppColors.color_black, fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, lineHeight = dpToSp(dp = 19.6.dp)))
                }
            }
            // The click sends the inverted value and does not flip the box itself; if the caller
            // ignores onChangedCheckBox, the box stays as it is.
            CheckBoxUI(modifier = Modifier.fillMaxWidth().background(color = AppColors.color_f4f7fa).padding(horizontal = 20.dp, vertical = 10.dp), checked = isChecked,
                text = stringResource(id = R.string.check_event4), textStyle = TextStyle(color = AppColors.color_45484b,
                 fontSize = dpToSp(14.dp), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, textAlign = TextAlign.Start, lineHeight = dpToSp(dp = 19.6.dp)),
                onClicked = { onChangedCheckBox(!isChecked) } )
            heightSpacer(1.dp, color = AppColors.color_e4eaef)
            // Background and stroke use the same pair of colors, so unchecked shows an all-grey
            // button and checked an all-green one, but the button stays clickable in both states.
            val buttonBackgroundColor = if (isChecked) AppColors.color_00AB68 else AppColors.color_c0c0c0
            val buttonStrokeColor = if (isChecked) AppColors.color_00AB68 else AppColors.color_c0c0c0
            // The agreement check happens inside the click handler, not by disabling the button,
            // so an unchecked click still reaches the caller as an error message.
            RoundedCornerButton(modifier = Modifier.padding(15.dp).fillMaxWidth(), backgroundColor = buttonBackgroundColor,
                borderColor = buttonStrokeColor, contentColor = AppColors.color_c7c7c7,
                text = stringResource(id = R.string.refund_content), textColor = AppColors.color_white,
                fontSize = 15f.dp, fontWeight = FontWeight.Bold,
                onClicked = {
                    // 동의 체크가 없으면 오류 이벤트로 알림
                    if (isChecked) onClickRefund(context.resources.getString(R.string.type_refund_double_charge))
                    else onErrorEvent(context.resources.getString(R.string.refund_check_agreement))
                })
        }
        // The dialog is composed only while visibleEmailAuth is true; it never hides itself, so
        // the caller must clear this flag after a cancel or authenticate.
        if (visibleEmailAuth){
            EmailAuthenticationDialog(inputEmailText = inputEmailText, email = email,
                onChangedInputEmail = { input -> onChangedInputEmail(input) },
                onClickRefund = { input -> onClickRefund(input) })
        }
    }
}

/**
 * Shows a dialog that asks for an email, with its prompt text and the field's value both supplied
 * by the caller. Edits go out through onChangedInputEmail, so the field changes only when the
 * caller feeds the new value back as email. Dismissing the dialog and pressing cancel both call
 * onClickRefund with an empty string, and authenticate calls it with the current email. An empty
 * field therefore sends the same empty string as cancel.
 */
@Composable
fun EmailAuthenticationDialog(inputEmailText: String, email: String,
                              onChangedInputEmail: (String) -> Unit,
                              onClickRefund: (String) -> Unit) {
    // A back press or a tap outside calls the same path as the cancel button, so the caller sees a
    // dismiss as a cancel.
    Dialog(onDismissRequest = { onClickRefund("") }) {
        // clip comes before background so the white fill is cut to the rounded shape; the Float
        // overload of RoundedCornerShape takes pixels, not dp, so the corner radius changes with
        // screen density.
        Column(modifier = Modifier.padding(start = 8.dp, end = 8.dp).width(360.dp)
            .heightIn(min = 250.dp, max = 390.dp).clip(shape = RoundedCornerShape(15f))
            .background(color = AppColors.color_white),
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top){
            Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
                // The icon is decorative and sits beside the title, so it has no content
                // description.
                Image(painter = painterResource(id = R.drawable.email_icon), contentDescription = null, contentScale = ContentScale.Inside,
                    modifier = Modifier.padding(end =  6.dp)
                        .size(size = 24.dp))
                Text(text = stringResource(id = R.string.refund_email_addr_authentication),
                    color = AppColors.color_gray394248,
                    fontSize = dpToSp(dp = 19.4825.dp), fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Bold)
            }
            // The grey panel groups the caller's prompt text, a 1dp divider and the input field.
            Column(modifier = Modifier.padding(start = 16.dp, top = 23.dp, end = 16.dp)
                .fillMaxWidth().wrapContentHeight()
                .background(color = AppColors.color_f7f7f7),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
                // includeFontPadding = false drops the font's extra top and bottom padding, so the
                // fixed 17sp line height and the 9dp top padding set the spacing exactly.
                Text(text = inputEmailText, color = AppColors.color_45484b, style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    fontSize = dpToSp(dp = 14.dp), fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily, textAlign = TextAlign.Center,
                    lineHeight = 17.sp,
                    modifier = Modifier.padding(start = 10.dp, top = 9.dp, end = 10.dp).fillMaxWidth().wrapContentHeight())
                heightSpacer(1.dp, color = AppColors.color_aaaaaa)
                // The field shows email and reports each edit upward without storing it; if the
                // caller doesn't update email, typing has no visible effect.
                PasswordTextField(password = email, onValueChanged = {input -> onChangedInputEmail(input)})
            }

            HeightSpacer(dp = 8.dp)

            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 16.dp, top = 23.dp, end = 16.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center){
                // Same empty-string signal as dismissing the dialog.
                SmallButton(text = stringResource(id = R.string.cancel), textColor = AppColors.color_394248,
                    textStyle = TextStyle(fontSize = dpToSp(dp = 16.dp), fontFamily =  AppFonts.robotoFontFamily, fontWeight = FontWeight.Bold),
                    onClickButton = { onClickRefund("") })

                WidthSpacer(dp = 8.dp)

                // Sends the email value from the last composition, which is whatever the caller
                // last passed in, not text held inside the dialog.
                SmallButton(text = stringResource(id = R.string.authentication), textColor = AppColors.color_45484b,
                    textStyle = TextStyle(fontSize = dpToSp(dp = 16.dp), fontFamily = AppFonts.robotoFontFamily, fontWeight = FontWeight.Bold),
                    onClickButton = { onClickRefund(email)})
            }
        }
    }
}

/**
 * Emits two Texts with no container of its own, so they stack in the calling Column's layout; the
 * 15dp top padding on the title separates each pair from the item above it.
 */
@Composable
fun RefundCommentUI(title: String, comment: String){
    Text(text = title, color = AppColors.color_black, fontSize = dpToSp(14.dp), fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.robotoFontFamily, modifier = Modifier.padding(top = 15.dp))
    Text(text = comment, color = AppColors.color_black, fontSize = dpToSp(14.dp), fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.robotoFontFamily)
}
