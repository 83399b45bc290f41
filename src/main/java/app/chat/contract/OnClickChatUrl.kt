/*
 * Event carrying a clicked URL string, which is not checked here, as a ChatEvent.
 */
package app.chat.contract

data class OnClickChatUrlEvent(val url: String) : ChatEvent()
