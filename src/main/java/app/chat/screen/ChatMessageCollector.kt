/*
 * Turns each chat stream item into a view model event: the ids "CONNECT" and "ERROR" become a
 * connection event and an error dialog, and any other item is posted as a message, preceded by a
 * one-second typing indicator when it is not from the buyer's own account.
 */
package app.chat.screen

import android.util.Log
import app.chat.contract.ConnectedEvent
import app.chat.contract.ObserveMessageItemEvent
import app.chat.contract.ShowDialogMessageEvent
import app.chat.contract.TypingEvent
import app.navigation.FileErrorKind
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.ChatMessageInfo
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ChatMessageCollector(
    private val vm: ChatScreenViewModel
) : FlowCollector<ChatMessageInfo> {
    override suspend fun emit(value: ChatMessageInfo) {
        Log.d("AP_LOG", "observeChatMessage type : ${value.type}")
        Log.d("AP_LOG", "observeChatMessage type : ${Gson().toJson(value)}")
        // The branch is chosen by id, not type, so only these two exact ids act as control
        // signals.
        when (value.id) {
            "CONNECT" -> {
                vm.setEvent(ConnectedEvent(true))
            }

            "ERROR" -> {
                vm.setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR))
            }

            else -> {
                val myAccountUsername = vm.uiState.value.detailInfoResponse.buyer.username
                // This is false while the buyer username is null or empty; once the username is
                // known, a null sender counts as opponent.
                val isOpponent = !myAccountUsername.isNullOrEmpty() &&
                        value.sender?.username != vm.uiState.value.detailInfoResponse.buyer.username
                // 업체의 메세지일 때
                if (value.type == "BOT" && isOpponent || isOpponent) {
                    // Since emit suspends through the delay, the next stream item waits until this
                    // message is posted.
                    vm.setEvent(TypingEvent(true))
                    delay(1000)
                    vm.setEvent(TypingEvent(false))
                }
                vm.setEvent(ObserveMessageItemEvent(value))
            }
        }
    }
}
