/*
 * Event for a prepared message, with its conversation id, optional conversation and metadata, and
 * an update flag.
 */
package app.conversation.state

import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message

internal data class MessagePrepared(
    val message: Message,
    val conversationId: String,
    val conversation: Conversation?,
    val shouldUpdateConversation: Boolean,
    val metadata: Map<String, Any>?
) : ConversationEvent()
