/*
 * Takes each room-list response and picks the room whose id matches the screen's requested room
 * id, falling back to the first room when none matches. It then stores that id and starts loading
 * that room's details and history.
 */
package app.chat.screen

import app.chat.contract.SetRoomIdEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.GetChatRoomIdListResponse
import kotlinx.coroutines.flow.FlowCollector

/** Picks the chat room to open from the loaded list, then loads its details and history. */
class ChatRoomListCollector(
    val viewModel: ChatScreenViewModel,
) : FlowCollector<GetChatRoomIdListResponse> {
    override suspend fun emit(response: GetChatRoomIdListResponse) {
        // An empty list leaves state untouched and starts no loading.
        if (response.chatRooms.isEmpty()) return
        val selectedRoomId = if (!viewModel.uiState.value.paramRoomId.isNullOrEmpty()) {
            val target = response.chatRooms.find { it.id == viewModel.uiState.value.paramRoomId }
            (target?.id ?: response.chatRooms.first().id)
        } else {
            response.chatRooms.first().id
        }
        viewModel.setEvent(SetRoomIdEvent(selectedRoomId))
        viewModel.getChatDetailInfo(selectedRoomId)
        viewModel.loadChatHistory(selectedRoomId, null)
    }
}
