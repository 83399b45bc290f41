/*
 * Conversation event carrying the Throwable behind the user's revoked access.
 */
package app.conversation.events

data class UserAccessRevoked(val cause: Throwable) : ConversationEvent()
