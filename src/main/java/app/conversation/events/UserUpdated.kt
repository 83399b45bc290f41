/*
 * Conversation event carrying the User value after it was updated.
 */
package app.conversation.events

import zendesk.conversationkit.android.model.User

data class UserUpdated(val user: User) : ConversationEvent()
