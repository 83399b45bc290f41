/*
 * Event carrying the current input text as a non-null string.
 */
package app.chat.contract

data class OnChangedInputMessageEvent(val message: String) : ChatEvent()
