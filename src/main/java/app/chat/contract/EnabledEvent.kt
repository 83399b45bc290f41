package app.chat.contract

/**
 * Gap filled: enables or disables clicks on scenario answers (ChatScreenUiState.scenarioClickIsEnabled).
 */
data class EnabledEvent(val isEnabled: Boolean) : ChatEvent()
