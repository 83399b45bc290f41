package app.chat.contract

/**
 * Sent around a chat history load; the view model takes no action on it.
 */
data class LoadingEvent(val isLoading: Boolean) : ChatEvent()
