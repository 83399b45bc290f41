package app.chat.contract

/**
 * Shows or hides the consultant's typing/loading row (ChatScreenUiState.chatLoadingIsVisible).
 */
data class TypingEvent(val isVisible: Boolean) : ChatEvent()
