/*
 * Action to send a message to the conversation with the given id.
 */
package app.conversation.state

import zendesk.conversationkit.android.model.Message

internal data class SendMessage(
    val message: Message,
    val conversationId: String
) : ConversationAction()
