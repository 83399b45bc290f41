/*
 * Event carrying a User received from persisted storage.
 */
package app.conversation.state

import zendesk.conversationkit.android.model.User

internal data class PersistedUserReceived(
    val user: User
) : ConversationEvent()
