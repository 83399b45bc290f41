package app.chat.contract

/**
 * Gap filled: tells the chat screen whether the socket is connected (stored as ChatScreenUiState.isConnect).
 */
data class ConnectedEvent(val state: Boolean) : ChatEvent()
