/*
 * Shows a modal dialog with a message and one confirm label aligned to the end edge. Tapping the
 * label and dismissing the dialog both call the same onClickEvent. Because of that, the caller
 * must hide the dialog itself, for example by clearing the state that composes it.
 */
package app.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import modifier.roundedBackground
import app.theme.AppColors

@Composable
fun SimpleOkDialogView(comment:String, onClickEvent:()->Unit){
    // Every dismissal, such as a back press or a tap outside, is routed to onClickEvent. The
    // dialog stays on screen until the caller stops composing it.
    Dialog(onDismissRequest = { onClickEvent() }) {
        // Horizontal padding is zero here, so each child sets its own 20dp side inset.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .roundedBackground(5, AppColors.color_white)
                .padding(horizontal = 0.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Font size and line height are written in dp and converted with dpToSp.
            Text(text = comment, modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp), style = TextStyle(color = AppColors.color_0c0d0e, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, lineHeight = 20.dp.dpToSp()))
            Text(
                text = stringResource(id = R.string.mail_confirm),
                modifier = with(CustomModifier) {
                    // Modifier order matters here. The top padding comes before
                    // removeEffectClickable, so the 20dp gap above the label is not tappable. The
                    // horizontal padding comes after it, so the tap target grows by 20dp on each
                    // side.
                    Modifier
                        .padding(top = 20.dp)
                        .align(Alignment.End)
                        .removeEffectClickable { onClickEvent() }
                        .padding(horizontal = 20.dp, vertical = 0.dp)
                },
                style = TextStyle(color = AppColors.color_00AB68, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily)
            )
        }
    }
}
