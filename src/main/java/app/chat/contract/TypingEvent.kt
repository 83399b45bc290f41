package app.chat.contract

/**
 * Gap filled: shows or hides the consultant's typing/loading row (ChatScreenUiState.chatLoadingIsVisible).
 */
data class TypingEvent(val isVisible: Boolean) : ChatEvent()
