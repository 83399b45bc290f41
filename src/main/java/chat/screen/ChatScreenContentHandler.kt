/*
 * Packs three chat-screen callbacks into one Function1, with caseIndex choosing the behaviour:
 * filling the message list, answering the file-download dialog, or closing the error dialog. The
 * argument is cast to the type the chosen case expects, so a mismatched argument throws
 * ClassCastException.
 */
package chat.screen

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.contract.OnBackPressedEvent
import app.chat.contract.OnClickFileDownloadEvent
import app.chat.contract.SetFileDownloadDialogEvent
import app.chat.contract.ShowDialogMessageEvent
import app.chat.contract.ChatScreenUiState
import app.navigation.FileErrorKind
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel

class ChatScreenContentHandler(
    private val uiState: ChatScreenUiState,
    private val viewModel: ChatScreenViewModel,
    private val caseIndex: Int
) : Function1<Any, Unit> {
    /**
     * Fixes caseIndex to 1, the download-dialog answer, which expects a Boolean.
     */
    constructor(viewModel: ChatScreenViewModel, uiState: ChatScreenUiState): this(uiState = uiState, viewModel = viewModel, caseIndex = 1)

    override fun invoke(p1: Any) {
        when(caseIndex) {
            0 -> {
                // Case 0 adds a loading row before one row per message. Message index n therefore
                // sits at list position n + 1.
                val scope = p1 as LazyListScope
                val list = uiState.messageList

                /* 로딩 바 */
                scope.item { ChatLoadingItem(uiState) }

                scope.items(
                    count = list.size,
                    contentType = { index -> list[index]; null },
                ) { index ->
                    ChatMessageItem(list, uiState, viewModel, index)
                }
            }
            1 -> {
                // Only true (the Download button) starts the download of the pending dialog item;
                // in both cases the dialog item is cleared afterwards.
                if (p1 as Boolean) {
                    viewModel.setEvent(OnClickFileDownloadEvent(uiState.fileDownloadDialogItem))
                }
                viewModel.setEvent(SetFileDownloadDialogEvent(null))
            }
            else -> {
                p1 as Boolean
                // The Boolean is ignored here. A DEFAULT_ERROR dialog leads to a back event, and
                // any other message is reset to CLEAR.
                if (uiState.dialogMessage == FileErrorKind.DEFAULT_ERROR) {
                    viewModel.setEvent(OnBackPressedEvent)
                } else {
                    viewModel.setEvent(ShowDialogMessageEvent(FileErrorKind.CLEAR))
                }
            }
        }
    }
}
