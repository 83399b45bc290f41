/*
 * Conversation event pairing one updated message with its conversation id.
 */
package app.conversation.events

import zendesk.conversationkit.android.model.Message

data class MessageUpdated(
  val message: Message,
  val conversationId: String
) : ConversationEvent()
