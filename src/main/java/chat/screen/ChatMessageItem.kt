/*
 * Draws one chat message, picked by index from the given list, as a padded full-width row holding
 * a MyChatMessageView. The sender's username is matched against the buyer's username from the UI
 * state, and that one test sets both the row alignment (end for mine, start otherwise) and isMine.
 * Clicks become view-model events for file taps, file requests and scenario answers, and the
 * callbacks are remembered so recomposition reuses them.
 */
package chat.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.contract.ChatScreenUiState
import app.chat.contract.MoveImageScreenEvent
import app.chat.contract.OnClickFileDownloadEvent
import app.chat.contract.SetFileDownloadDialogEvent
import app.chat.ui.MyChatMessageView
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.ChatMessageInfo

@Composable
fun ChatMessageItem(
    messages: List<ChatMessageInfo>,
    uiState: ChatScreenUiState,
    viewModel: ChatScreenViewModel,
    i: Int
) {
    run {
        // info comes from messages, but the last-message and following-time lookups use
        // uiState.messageList, so i must be a valid index in both lists.
        val info = messages[i]

        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = if(info.sender?.username == uiState.detailInfoResponse.buyer.username) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Example for lastMessageTime with five messages: i = 2 reads index 3, while i = 4
            // clamps 5 down to 4 and reads its own time. The scenario handler is keyed only on
            // viewModel, so it is kept across recompositions until the view model changes.
            MyChatMessageView(
                message = info,
                isMine = info.sender?.username == uiState.detailInfoResponse.buyer.username,
                isLastMessage = i==uiState.messageList.lastIndex,
                // time of the following message, clamped to the last one
                lastMessageTime = uiState.messageList[(i+1).coerceAtMost(uiState.messageList.size-1)].createdAt,
                scenarioClickEnabled = uiState.scenarioClickIsEnabled,
                viewModel = viewModel,
                // true: the file is already downloaded, so the download dialog is asked for;
                // false: the download starts.
                onClickChatFileView = remember(viewModel, info) { { isDownloaded: Boolean ->
                    viewModel.setEvent(if (isDownloaded) SetFileDownloadDialogEvent(info.content.file) else OnClickFileDownloadEvent(info.content.file))
                } },
                onFileRequestClick = remember(viewModel, info) { { viewModel.setEvent(MoveImageScreenEvent(info.content.file)) } },
                onClickScenarioAnswer = remember(viewModel) { ActionEventHandler(viewModel) }
            )
        }
    }
}
