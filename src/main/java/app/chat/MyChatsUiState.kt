/*
 * Immutable chat screen state in which every field has a default, so an empty instance needs no
 * arguments and changes go through copy. The dialog and toast messages are nullable Int values
 * whose null default means no message is set.
 */
package app.chat

import com.cyrabex.buyer.base.UiState
import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.model.chat.detail.GetChatDetailInfoResponse

data class MyChatsUiState (
    val isLoading: Boolean = false,
    val appVersion: String = "",
    val userId: String = "",
    val roomId: String = "",
    val token: String = "",
    val messageList: List<ChatMessageInfo> = listOf(),
    val detailInfoResponse: GetChatDetailInfoResponse = GetChatDetailInfoResponse(),
    val inputMessage: String = "",
    val dialogMessage: Int? = null,
    val toastMessage: Int? = null,
) : UiState
