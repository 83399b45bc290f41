/*
 * Event for a received message, with its conversation id and, when present, its conversation.
 */
package app.conversation.state

import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message

internal data class MessageReceived(
    val message: Message,
    val conversationId: String,
    val conversation: Conversation?
) : ConversationEvent()
