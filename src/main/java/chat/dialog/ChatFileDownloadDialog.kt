/*
 * Shows a modal dialog that asks whether to download a chat file, shows the file's name, and
 * offers cancel and download buttons side by side with a thin divider between them. Every outcome
 * goes to the single onClickEvent callback: true for download, false for cancel or for dismissing
 * the dialog. Nothing here hides the dialog, so the caller owns the visible state and must stop
 * composing it once the callback runs. ButtonView draws both buttons, with their corners shaped to
 * fit the bottom of the card.
 */
package chat.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import modifier.roundedBackground
import com.example.domain.model.chat.ChatContentFileInfo
import com.cyrabex.buyer.R

/**
 * Only item.name is read from item. The Boolean passed to onClickEvent is the whole result of the
 * dialog.
 */
@Composable
fun ChatFileDownloadDialog(item: ChatContentFileInfo, onClickEvent: (Boolean) -> Unit) {

    // A back press or a tap outside the card counts as a cancel, so the caller never gets a third
    // outcome.
    Dialog(onDismissRequest = { onClickEvent(false) }) {
        // wrapContentHeight lets the card take the height of its contents. spacedBy(15.dp) adds a
        // 15dp gap between the three children on top of their own padding, so the button row ends
        // up 15 + 20 = 35dp below the file name box.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .roundedBackground(
                    radius = 16f,
                    color = AppColors.color_white
                ),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The 20dp top padding keeps the prompt clear of the card's rounded top edge.
            Text(
                text = stringResource(id = R.string.chat_do_you_download_file),
                modifier = Modifier.padding(start = 15.dp, top = 20.dp, end = 15.dp),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    lineHeight = 22.dp.dpToSp()
                )
            )

            // The order of modifiers sets the layout. The first padding insets the grey box 15dp
            // from the card's sides, the background then fills what is left, and the last padding
            // keeps the centred name 15dp inside that box.
            Text(
                text = item.name,
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .roundedBackground(
                        radius = 4f,
                        color = AppColors.color_f4f7fa
                    )
                    .padding(15.dp),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.dp.dpToSp()
                )
            )

            // height(IntrinsicSize.Max) sizes the row to its tallest button. This gives the
            // divider's fillMaxHeight a bounded height, so the divider matches the buttons instead
            // of stretching to the space the dialog allows.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .drawBehind {
                        // 위쪽 라인 그리기
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Both buttons use weight 1f, so they split the row width evenly after the 1dp
                // divider takes its share.
                ButtonView(
                    modifier = Modifier.weight(weight = 1f),
                    text = stringResource(R.string.cancel),
                    textColor = AppColors.color_45484b,
                    onClick = { onClickEvent(false) }
                )

                // The divider is 1dp wide and as tall as the row, set by the intrinsic height
                // above.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(AppColors.color_e4eaef)
                )

                // Download is the only path that reports true.
                ButtonView(
                    modifier = Modifier.weight(weight = 1f),
                    text = stringResource(R.string.download),
                    textColor = AppColors.color_00AB68,
                    onClick = { onClickEvent(true) }
                )

            }
        }
    }
}

/**
 * The caller's modifier is chained after an empty Modifier, so a RowScope weight passed in still
 * takes effect on the Button.
 */
@Composable
@JvmName("ButtonView")
fun ButtonView(
    modifier: Modifier,
    text: String,
    textColor: Color,
    onClick: () -> Unit
) {
    // Both corner shapes round only the bottom edge by 16.dp, matching the dialog's 16f radius, so
    // the buttons fit the card's lower corners. The label colour comes from the Text's color,
    // because contentColor is white here and would make default-coloured text invisible.
    Button(
        onClick = onClick,
        modifier = Modifier.then(modifier),
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 16.dp, bottomStart = 16.dp),
        colors = ButtonColors(
            containerColor = AppColors.color_white,
            contentColor = AppColors.color_white,
            disabledContainerColor = AppColors.color_white,
            disabledContentColor = AppColors.color_white
        ),
        contentPadding = PaddingValues(0.dp),
        content = {
            Text(
                text = text,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight(500),
                lineHeight = dpToSp(22.dp),
                color = textColor,

                )
        },
    )
}
