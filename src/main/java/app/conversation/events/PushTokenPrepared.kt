/*
 * Conversation event carrying a prepared push notification token as a string.
 */
package app.conversation.events

data class PushTokenPrepared(val pushNotificationToken: String) : ConversationEvent()
