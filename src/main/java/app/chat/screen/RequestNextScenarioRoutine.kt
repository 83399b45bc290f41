/*
 * Requests the next scenario step for a chosen action, sending the room ID from the current UI
 * state, the action's next code and its label, and collects the result without using it.
 */
package app.chat.screen

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.ActionInfo
import com.example.domain.model.chat.scenario.PostNextScenarioRequest

internal suspend fun ChatScreenViewModel.requestNextScenarioRoutine(
    actionInfo: ActionInfo
) {
    val oldUiState = uiState.value
    requestNextScenarioUseCase(
        oldUiState.roomId,
        actionInfo.nextCode ?: "",
        PostNextScenarioRequest(actionInfo.label),
        {
        },
        {
        }
    ).collect { }
}
