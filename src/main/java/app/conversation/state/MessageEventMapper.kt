/*
 * Emits two events for a finished message operation, in order: a MessageUpdated built by
 * MessageReceivedEffectFactory for the message, then a ConversationUpdatedEffect for the
 * operation's conversation.
 */
package app.conversation.state

import app.conversation.events.CreateConversationFailure
import app.conversation.events.CreateConversationSuccess
import zendesk.conversationkit.android.model.Message

internal class MessageEventMapper(
    private val state: MessageOperation
) : (EventCollector) -> Unit {

    override fun invoke(collector: EventCollector) {
        // On success the result's value, cast to Message, is used; on failure the operation's own
        // message is used instead, so a message event goes out in both cases.
        val message = when (val result = state.result) {
            is CreateConversationSuccess -> result.value as Message
            is CreateConversationFailure -> state.message
        }
        collector
            .event(
                data = message,
                transform = MessageReceivedEffectFactory(
                    state = state
                )
            )
        // The conversation event follows the message event whatever the result was.
        collector
            .event(
                data = state.conversation,
                transform = ConversationUpdatedMapper
            )
    }
}
