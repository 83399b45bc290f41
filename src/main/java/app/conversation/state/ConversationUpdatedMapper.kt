/*
 * Stateless function object that wraps a Conversation in a ConversationUpdatedEffect event;
 * MessageEventMapper passes it as the transform for the conversation it emits.
 */
package app.conversation.state

import app.conversation.events.ConversationKitEvent
import app.conversation.events.ConversationUpdatedEffect
import zendesk.conversationkit.android.model.Conversation

internal object ConversationUpdatedMapper : (Conversation) -> ConversationKitEvent {

    override fun invoke(conversation: Conversation): ConversationKitEvent {
        return ConversationUpdatedEffect(
            conversation = conversation
        )
    }
}
