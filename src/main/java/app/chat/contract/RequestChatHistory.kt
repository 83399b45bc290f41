/*
 * Singleton event with no payload for requesting chat history, compared by type.
 */
package app.chat.contract

data object RequestChatHistoryEvent : ChatEvent()
