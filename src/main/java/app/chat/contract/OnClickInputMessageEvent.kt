/*
 * Singleton event with no payload, so all instances are equal.
 */
package app.chat.contract

data object OnClickInputMessageEvent : ChatEvent()
