/*
 * Draws a rounded dark message bar near the bottom of a full-size transparent overlay. The message
 * key decides both the text and the layout. "saved" shows its localized label plus a tappable link
 * that calls onClickSaveList. "unSaved" shows its localized label alone, and any other string is
 * displayed unchanged and centered.
 */
package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text

import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors

@Composable
fun MessageUI(msg: String, onClickSaveList: () -> Unit) {
    // txt starts as the raw message and is reassigned per key. The first Text reads it before the
    // "saved" branch below overwrites it with the link label, so moving that reassignment earlier
    // would make both texts show the link label.
    var txt = msg
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable(enabled = false) {  }
    ){
        // Padding placed before background acts as an outer margin (25dp on each side, 80dp above
        // the bottom edge). The padding after background is the 20dp inner space around the text.
        Row(
            modifier = Modifier
                .padding(start = 25.dp, end = 25.dp, bottom = 80.dp)
                .background(AppColors.color_black_b2, RoundedCornerShape(10.dp))
                .align(Alignment.BottomCenter)
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        )
        {
            // Known message keys are replaced by their localized text; anything else is shown as given
            if(msg=="saved"){
                txt = stringResource(R.string.saved)
            }else if(msg=="unSaved"){
                txt = stringResource(R.string.unSaved)
            }


            // This text is start-aligned only for "saved", where it shares the row with the link.
            // Otherwise it is the only weighted child, so it fills the bar and is centered.
            Text(
                text = txt,
                modifier = Modifier.weight(1.0f),
                color = AppColors.color_white,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = if(msg=="saved")TextAlign.Start else TextAlign.Center,
                lineHeight = dpToSp(18.dp)
            )
            // The link appears only for the "saved" key, so unknown messages and "unSaved" never
            // offer navigation to the saved list.
            if(msg=="saved") {
                txt = stringResource(R.string.go_saved_list)
                // Both texts carry weight 1f, so the row width left after the 10dp gap is split
                // evenly between the label and the link.
                Text(
                    text = txt,
                    modifier = Modifier.padding(start = 10.dp)
                        .weight(1.0f)
                        .removeEffectClickable({onClickSaveList()}),
                    color = AppColors.color_59b4ff,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = dpToSp(18.dp)
                )
            }


        }

    }

}
