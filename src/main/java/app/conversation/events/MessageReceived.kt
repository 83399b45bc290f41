/*
 * Conversation event pairing one received message with its conversation id.
 */
package app.conversation.events

import zendesk.conversationkit.android.model.Message

data class MessageReceived(
  val message: Message,
  val conversationId: String
) : ConversationEvent()
