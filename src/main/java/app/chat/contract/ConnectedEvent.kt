package app.chat.contract

/**
 * Tells the chat screen whether the socket is connected (stored as ChatScreenUiState.isConnect).
 */
data class ConnectedEvent(val state: Boolean) : ChatEvent()
