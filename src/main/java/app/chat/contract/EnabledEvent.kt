package app.chat.contract

/**
 * Enables or disables clicks on scenario answers (ChatScreenUiState.scenarioClickIsEnabled).
 */
data class EnabledEvent(val isEnabled: Boolean) : ChatEvent()
