/*
 * Renders one chat message that carries a file as a speech bubble: a header row holding either the
 * file name or an image preview plus a tinted action icon, with a timestamp below. The bubble's
 * colours and its one square corner depend on isMe. The file name and location come from
 * item.content.file, while the view model supplies appVersion from its uiState and formats
 * createdAt. The composable keeps no state of its own and reports taps only through its two
 * callbacks.
 */
package chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.ui.image.CoilImageView
import app.theme.color_0c0d0e
import app.theme.color_45484b
import app.theme.color_707578
import app.theme.color_cbefc5
import app.theme.color_d8fdd2
import app.theme.color_f4f7fa
import app.theme.color_white
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.ChatMessageInfo

@Composable
fun ChatImageView(
    modifier: Modifier,
    item: ChatMessageInfo,
    isMe: Boolean,
    viewModel: ChatScreenViewModel,
    onClickFileDownload: (Boolean) -> Unit,
    onClickMoveImageScreen: () -> Unit,
) {
    // If the message has no file, fileName is null and isPdf ends up false, because null == true
    // is false. With ignoreCase, "Report.PDF" counts as a PDF, but "scan.pdf.png" does not.
    val fileName = item.content.file?.name
    val isPdf = fileName?.endsWith(".pdf", ignoreCase = true) == true

    // For the user's own messages (isMe true) the bottom-end corner is square (0.dp) and topStart
    // is 16.dp. For other senders the top-start corner is square and bottomEnd is 16.dp. The 10.dp
    // padding sits inside the background, and spacedBy adds 10.dp between the row and the
    // timestamp.
    Column(
        modifier = modifier
            .background(
                if (isMe) color_d8fdd2 else color_white,
                shape = RoundedCornerShape(
                    topStart = if (!isMe) 0.dp else 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = if (isMe) 0.dp else 16.dp,
                    bottomStart = 16.dp,
                )
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The row uses a second tint that matches the bubble colour chosen by isMe.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if(isMe) color_cbefc5 else color_f4f7fa)
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // PDFs show the file name, other files an image preview
            if(isPdf) {
                // This branch runs only when isPdf is true, which requires a non-null name.
                Text(
                    text = "${item.content.file?.name}",
                    style = TextStyle(
                        color = color_0c0d0e,
                        fontSize = 16.dp.dpToSp(),
                        lineHeight = 22.4.dp.dpToSp(),
                        fontFamily = robotoFontFamily,
                        fontWeight = FontWeight.Normal
                    ),
                    modifier = Modifier.weight(1f)
                )
            }else {
                // weight(1f) gives the preview all the row width the fixed-size icon leaves free,
                // and its height is capped at 200.dp.
                Box(
                    modifier = with(CustomModifier) {
                        Modifier
                            .weight(1f)
                            .heightIn(max = 200.dp)
                            .removeEffectClickable { onClickMoveImageScreen() }
                    }
                ) {
                    // The location is null when the message has no file.
                    CoilImageView(
                        item.content.file?.location,
                        viewModel.uiState.value.appVersion,
                        LocalContext.current,
                        ContentScale.Fit
                    )
                }
            }
            // The icon takes 30.dp plus 10.dp of padding on each side. On tap it passes isPdf, so
            // the caller can tell a PDF download from an image download.
            Image(
                painter = painterResource(2131231203),
                contentDescription = null,
                modifier = with(CustomModifier) {
                    Modifier
                        .padding(horizontal = 10.dp)
                        .size(30.dp)
                        .removeEffectClickable { onClickFileDownload(isPdf) }
                },
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(color_707578)
            )
        }
        // align(Alignment.End) pushes the timestamp to the trailing edge of the bubble column.
        Text(
            text = viewModel.formatEpochToTime(item.createdAt),
            style = TextStyle(
                color = color_45484b,
                fontSize = 12.dp.dpToSp(),
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.align(Alignment.End)
        )
    }
}
