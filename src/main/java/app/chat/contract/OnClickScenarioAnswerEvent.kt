/*
 * Event pairing a selected ActionInfo with a non-null scenario id string.
 */
package app.chat.contract

import com.example.domain.model.chat.ActionInfo

data class OnClickScenarioAnswerEvent(
    val selectedItem: ActionInfo,
    val scenarioId: String
) : ChatEvent()
