/*
 * Maps a Message to a MessageUpdated event tagged with the conversation id taken from the
 * operation this factory was built from.
 */
package app.conversation.state

import app.conversation.events.ConversationKitEvent
import app.conversation.events.MessageUpdated
import zendesk.conversationkit.android.model.Message

internal class MessageReceivedEffectFactory(
    private val state: MessageOperation
) : (Message) -> ConversationKitEvent {

    override fun invoke(message: Message): ConversationKitEvent {
        return MessageUpdated(
            message = message,
            conversationId = state.conversationId
        )
    }
}
