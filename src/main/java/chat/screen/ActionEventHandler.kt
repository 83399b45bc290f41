/*
 * Turns scenario-answer clicks into view-model events: each call wraps the chosen ActionInfo and
 * id in an OnClickScenarioAnswerEvent and passes it to setEvent.
 */
package chat.screen

import app.chat.contract.OnClickScenarioAnswerEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.ActionInfo

class ActionEventHandler(private val viewModel: ChatScreenViewModel) : (ActionInfo, String) -> Unit {
    override fun invoke(selectedItem: ActionInfo, id: String) {
        val event = OnClickScenarioAnswerEvent(selectedItem, id)
        viewModel.setEvent(event)
    }
}
