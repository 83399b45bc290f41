/*
 * Conversation event that hands on a persisted User as its only field.
 */
package app.conversation.events

import zendesk.conversationkit.android.model.User

data class PersistedUserReceived(val user: User) : ConversationEvent()
