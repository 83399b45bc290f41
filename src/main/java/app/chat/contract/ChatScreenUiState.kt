/*
 * Holds the whole chat screen state as one immutable value whose defaults describe the starting
 * screen, so changes are made by building a new instance with the data-class copy.
 */
package app.chat.contract

import app.navigation.FileErrorKind
import app.navigation.FileTransferState
import com.cyrabex.buyer.base.UiState
import com.example.domain.model.chat.ChatContentFileInfo
import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.model.chat.detail.GetChatDetailInfoResponse

/**
 * Nullable fields such as dialogMessage, toastMessage and paramRoomId are null until set.
 * historyItemCount defaults to 50. detailInfoResponse starts as a default-constructed response, so
 * it is never null.
 */
data class ChatScreenUiState(
    val isLoading : Boolean = false,
    val isConnect : Boolean = false,
    val appVersion : String= "",
    val historyItemCount: Int = 50,
    val paramRoomId: String? = null,
    val roomId : String = "",
    val pagingIsFinished : Boolean = false,
    val messageList: List<ChatMessageInfo> = emptyList(),
    // api
    val detailInfoResponse: GetChatDetailInfoResponse = GetChatDetailInfoResponse(),
    // internal data
    val fileDownloadDialogItem: ChatContentFileInfo?=null,
    val inputMessage : String = "",
    val dialogMessage : FileErrorKind? = null,
    val toastMessage : FileTransferState? = null,
    val isEndReached: Boolean = false,
    // extra data
    val chatLoadingIsVisible : Boolean = false,
    val scenarioClickIsEnabled : Boolean = true // 시나리오 클릭 가능 여부
): UiState
