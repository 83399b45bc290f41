/*
 * Shows a prompt over a dimmed full-screen backdrop: a white rounded card with a bold title, a
 * message and a green full-width button, then an underlined text link below the card. The
 * composable keeps no state. Every tap is sent through onClickEvent as a string code, and both the
 * green button and the underlined link pass ItemEventCode.CLOSE. The backdrop gets a click handler
 * that does nothing, so hiding the overlay is left to whoever handles the callback.
 */
package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import app.theme.AppColors

/**
 * The root Column uses fillMaxSize and centres its children on both axes, so the overlay covers
 * whatever parent it is placed in.
 */
@Composable
internal fun ItemDetailAccessUI(
    onClickEvent: (String) -> Unit
) {
    // The background comes before the horizontal padding, so the dim colour fills the whole area
    // while the card and link are inset 15dp on each side. Arrangement.Center places the card and
    // link together in the vertical middle.
    Column(
        modifier = CustomModifier.removeEffectClickable(Modifier
            .fillMaxSize()
            .background(AppColors.color_cc_0c0d0e)){
            // swallows taps on the dimmed background
        }
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ------------- 說明Ui
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.color_white, RoundedCornerShape(15.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 25dp vertical padding on the title also makes the gap between the title and the
            // message below it.
            Text(
                text = stringResource(id = R.string.alert_title_locationAlert),
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 25.dp),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
            // The message has only horizontal padding, so its top edge sits right at the title's
            // 25dp bottom padding. The button's 40dp top padding then separates the button from
            // the message.
            Text(
                text = stringResource(id = R.string.alert_message_locationAlert),
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                style = TextStyle(
                    color = AppColors.color_45484b,
                    fontSize = dpToSp(15.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )

            // --------- 開啟按鈕
            Box(
                modifier = CustomModifier.removeEffectClickable(Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp)
                    .background(
                        AppColors.color_15b373, RoundedCornerShape(
                        bottomStart = 15.dp,
                        bottomEnd = 15.dp)
                    ))
                {
                    // In the button's modifier, padding comes before background, so the green fill
                    // starts 40dp below the message. Its 15dp bottom corners match the card's 15dp
                    // radius, so the button forms the card's rounded bottom edge. Tapping it
                    // reports CLOSE.
                    onClickEvent(ItemEventCode.CLOSE)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // align(Alignment.Center) overrides the Box's TopStart contentAlignment for this
                // child. The 20dp padding on all sides sets the button's height around the text.
                Text(
                    text = stringResource(id = R.string.alert_button_locationAlert_setting),
                    modifier = Modifier
                        .padding(20.dp)
                        .align(Alignment.Center),
                    style = TextStyle(
                        color = AppColors.color_white,
                        fontSize = dpToSp(15.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        // ------------- 放棄修改ui
        Text(
            text = stringResource(id = R.string.alert_button_locationAlert_cancel),
            modifier = CustomModifier.removeEffectClickable(Modifier
                .padding(top = 40.dp)
            ) {
                // The link reports the same CLOSE code as the green button. Its 40dp top padding
                // is set inside the wrapped modifier, and the 10dp padding is added after the
                // wrapper.
                onClickEvent(ItemEventCode.CLOSE)
            }
                .padding(10.dp),
            style = TextStyle(
                color = AppColors.color_white,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center,
                textDecoration = TextDecoration.Underline
            )
        )
    }
}
