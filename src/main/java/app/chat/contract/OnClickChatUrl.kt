package app.chat.contract

/**
 * The raw url string is forwarded unchanged; it may be any text.
 */
data class OnClickChatUrl(val url: String) : ChatEvent()
