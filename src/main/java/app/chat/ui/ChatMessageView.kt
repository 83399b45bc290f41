/*
 * Renders one message as a column: an optional date separator, then either the attached file or a
 * text bubble, any scenario answer rows, and the send time. Date decisions and formatting come
 * from ChatScreenViewModel; taps go back out through the callbacks, and answer taps carry the
 * message id.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.color_0c0d0e
import app.theme.color_707578
import app.theme.color_d8fdd2
import app.theme.color_white
import chat.ui.ChatImageView
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.ActionInfo
import com.example.domain.model.chat.ChatMessageInfo

/**
 * One chat message. A date line is shown where the view model says the day changes,
 * then the file (ChatImageView) or text bubble, the scenario answers as clickable rows (only while
 * scenarioClickEnabled), and the time. Own messages are green and end-aligned.
 */
@Composable
fun MyChatMessageView(
    message: ChatMessageInfo,
    isMine: Boolean,
    isLastMessage: Boolean,
    lastMessageTime: Long,
    scenarioClickEnabled: Boolean,
    viewModel: ChatScreenViewModel,
    onClickChatFileView: (Boolean) -> Unit,
    onFileRequestClick: () -> Unit,
    onClickScenarioAnswer: (ActionInfo, String) -> Unit,
) {
    // End alignment puts each bubble and the time of an own message on the right; the date line
    // fills the width, so it stays centred either way.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = if (isMine) Alignment.End else Alignment.Start
    ) {
        // The view model decides from createdAt, lastMessageTime and isLastMessage whether a date
        // line belongs above this message.
        if (viewModel.isDateViewVisible(message.createdAt, lastMessageTime, isLastMessage)) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = viewModel.formatEpochToDate(message.createdAt),
                color = color_707578,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        // A message with a file shows only the file view; any text it also carries is not drawn.
        if (message.content.file != null) {
            ChatImageView(
                modifier = Modifier.widthIn(max = 260.dp),
                item = message,
                isMe = isMine,
                viewModel = viewModel,
                onClickFileDownload = onClickChatFileView,
                onClickMoveImageScreen = onFileRequestClick
            )
        } else {
            // A null text still draws a bubble, just an empty one.
            Text(
                modifier = Modifier
                    .widthIn(max = 260.dp)
                    .background(if (isMine) color_d8fdd2 else color_white, RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                text = message.content.text.orEmpty(),
                color = color_0c0d0e,
                fontSize = 14.sp
            )
        }
        // A null actions list draws no answer rows. While scenarioClickEnabled is false the rows
        // stay visible but ignore taps; each tap reports the action together with the message id.
        message.content.actions?.forEach { action ->
            Text(
                modifier = Modifier
                    .widthIn(max = 260.dp)
                    .background(color_white, RoundedCornerShape(16.dp))
                    .clickable(enabled = scenarioClickEnabled) { onClickScenarioAnswer(action, message.id) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                text = action.label,
                color = color_0c0d0e,
                fontSize = 14.sp
            )
        }
        // The time is always drawn last, below the bubble and any answers.
        Text(
            text = viewModel.formatEpochToTime(message.createdAt),
            color = color_707578,
            fontSize = 11.sp
        )
    }
}
