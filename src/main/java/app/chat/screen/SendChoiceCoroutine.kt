/*
 * Posts the chosen scenario answer's label as a local message in the current room, then after 1.5
 * seconds requests the scenario step for that answer.
 */
package app.chat.screen

import app.chat.contract.OnClickScenarioAnswerEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.SendChatContentInfo
import com.example.domain.model.chat.SendChatMessageInfo
import kotlinx.coroutines.delay

class SendChoiceCoroutine(
    private val viewModel: ChatScreenViewModel,
    private val choice: OnClickScenarioAnswerEvent
) {
    suspend operator fun invoke() {
        viewModel.localSendChatMessage(
            SendChatMessageInfo(
                viewModel.uiState.value.roomId,
                SendChatContentInfo(
                    choice.selectedItem.label
                ),
            )
        )
        // If the coroutine is cancelled during this pause, the next-scenario request is skipped.
        delay(1500)
        viewModel.requestNextChatScenario(
            choice.selectedItem
        )
    }
}
