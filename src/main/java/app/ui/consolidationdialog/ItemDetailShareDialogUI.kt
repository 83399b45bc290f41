/*
 * Shows a modal share sheet for an item: a bold title, a row of four share targets and a Cancel
 * action, inside a rounded white card that scrolls vertically if it grows taller than the dialog.
 * ItemDetailShareDialogUI puts DialogContentUI inside a Compose Dialog. DialogContentUI builds
 * each target with IconUI, passing it a drawable, a label and a click lambda. Tapping a target
 * reports a fixed platform string through onShareEvent, and tapping Cancel calls onCloseEvent.
 * Neither callback hides the dialog here, so the caller decides when to stop composing it.
 */
package app.ui.consolidationdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R

/**
 * Entry point for the share sheet; both callbacks are passed through to DialogContentUI unchanged.
 */
@Composable
fun ItemDetailShareDialogUI(
    onShareEvent: (platform: String) -> Unit,
    onCloseEvent: () -> Unit
) {
    // The dismiss request is ignored, so back presses and taps outside the card leave the dialog
    // open; Cancel is the only built-in way to signal closing.
    Dialog(onDismissRequest = { }) {
        DialogContentUI(onShareEvent, onCloseEvent)
    }
}

/**
 * Description: 弹窗内容ui
 */
@Composable
fun DialogContentUI(
    onShareEvent: (platform: String) -> Unit,
    onCloseEvent: () -> Unit) {
    // background is applied before verticalScroll, so the rounded white card stays in place while
    // its content scrolls; the vertical padding comes after the scroll and so moves with the
    // content.
    Box(modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .background(AppColors.color_white, RoundedCornerShape(16.dp))
        .verticalScroll(rememberScrollState())
        .padding(vertical = 10.dp),
        contentAlignment = Alignment.TopStart){
        Column(verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,) {
            // The title fills the width with 20dp padding on every side and stays start-aligned,
            // unlike the centered column children below it.
            Text(text = stringResource(R.string.buyer_item_detail_ad_retail_media_share_title), modifier = Modifier.fillMaxWidth().padding(20.dp), style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Start
                ))

            // Each IconUI is 80dp wide, so the four targets take 320dp, and SpaceEvenly splits
            // whatever width remains into equal gaps before, between and after them.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly
                , verticalAlignment = Alignment.CenterVertically) {
                // The string passed to onShareEvent is the platform key the caller dispatches on;
                // the keys here are "instagram", "indonnesia", "line" and "other" (More), and they
                // must match the caller exactly, spelling included.
                IconUI(painterResource(R.drawable.share_is), stringResource(R.string.buyer_instagram)){
                    onShareEvent("instagram")
                }

                // This target and the Line target pass 44dp, so a smaller image is drawn inside
                // the same 58dp slot that the other two fill completely.
                IconUI(painterResource(R.drawable.share_id), stringResource(R.string.buyer_item_detail_ad_retail_media_share_indonnesia), 44.dp){
                    onShareEvent("indonnesia")
                }

                IconUI(painterResource(R.drawable.share_line), stringResource(R.string.buyer_item_detail_ad_retail_media_share_line), 44.dp){
                    onShareEvent("line")
                }

                IconUI(painterResource(R.drawable.share_more), stringResource(R.string.buyer_item_detail_ad_retail_media_share_more)){
                    onShareEvent("other")
                }
            }

            // The 20dp top padding separates the icon row from the divider, and Cancel adds its
            // own 20dp below it.
            Divider(modifier = Modifier.padding(top = 20.dp), color = AppColors.color_F4F7FA, thickness = 1.dp)
            // Cancel forwards onCloseEvent unchanged as its click handler; the padding is chained
            // after the modifier returned by removeEffectClickable.
            Text(text = stringResource(R.string.cancel),
                modifier = CustomModifier.instance.removeEffectClickable(modifier = Modifier
                    .fillMaxWidth(), onClickEvent = onCloseEvent)
                    .padding(top = 20.dp, bottom = 10.dp),
                style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center
                ))

        }


    }
}

/**
 * Builds one share target as an 80dp-wide column, made clickable as a whole through
 * removeEffectClickable, with the image above its label; shareImageSize defaults to 58dp, which
 * fills the slot exactly.
 */
@Composable
fun IconUI(painter: Painter, text: String, shareImageSize: Dp = 58.dp, onClick: () -> Unit) {
    Column(
        modifier = CustomModifier.instance.removeEffectClickable(onClickEvent = onClick, modifier = Modifier
            .width(80.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The slot is 58dp whatever shareImageSize is, so the labels line up across the row; a
        // 44dp image sits centered with 7dp of space on each side.
        Box(modifier = Modifier.size(58.dp), contentAlignment = Alignment.Center) {
            // The image has no content description, so the Text label below is the only text this
            // target provides.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(shareImageSize),
                contentScale = ContentScale.Fit
            )
        }

        // This 4dp gap is the only spacing between the image slot and its label.
        Spacer(modifier = Modifier.height(4.dp))

        Text(text = text,
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(11.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center
            ))
    }
}
