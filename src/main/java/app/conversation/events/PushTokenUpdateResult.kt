/*
 * Conversation event pairing an update's OperationResult with the push token it concerned.
 */
package app.conversation.events

data class PushTokenUpdateResult(val result: OperationResult, val pushNotificationToken: String) : ConversationEvent()
