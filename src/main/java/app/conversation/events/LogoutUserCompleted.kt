/*
 * Conversation event carrying the OperationResult of logging out the user.
 */
package app.conversation.events

data class LogoutUserCompleted(val result: OperationResult) : ConversationEvent()
