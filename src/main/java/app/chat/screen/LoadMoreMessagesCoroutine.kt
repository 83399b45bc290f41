/*
 * Requests the next chat-history page for the current room unless a load is running or paging is
 * finished.
 */
package app.chat.screen

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel

class LoadMoreMessagesCoroutine(
    private val viewModel: ChatScreenViewModel
) {
    suspend operator fun invoke() {
        if (!viewModel.uiState.value.isLoading
            && !viewModel.uiState.value.pagingIsFinished
        ) {
            val roomId = viewModel.uiState.value.roomId
            // The cursor is the last listed message's id, or null for an empty list.
            val lastMessageId = viewModel.uiState.value.messageList.lastOrNull()?.id
            viewModel.loadChatHistory(roomId, lastMessageId)
        }
    }
}
