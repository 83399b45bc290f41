/*
 * Conversation event carrying a batch of messages and their conversation id.
 */
package app.conversation.events

import zendesk.conversationkit.android.model.Message

data class LoadMoreMessages(
  val listOfMessages: List<Message>,
  val conversationId: String
) : ConversationEvent()
