/*
 * Builds a UserUpdated event from a finished logout operation by taking the User out of its
 * successful result.
 */
package app.conversation.state

import app.conversation.events.ConversationKitEvent
import app.conversation.events.CreateConversationSuccess
import app.conversation.events.UserUpdated
import zendesk.conversationkit.android.model.User

internal class LogoutEffectFactory(
    private val state: LogoutOperation
) : () -> ConversationKitEvent {

    override fun invoke(): ConversationKitEvent {
        // Both casts assume a CreateConversationSuccess holding a User, which holds because
        // LogoutEventMapper creates this factory only in that case.
        val result = state.result as CreateConversationSuccess
        val user = result.value as User
        return UserUpdated(user = user)
    }
}
