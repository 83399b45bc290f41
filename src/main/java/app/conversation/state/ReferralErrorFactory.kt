/*
 * Turns a failed referral operation into a UserAccessRevoked event that carries the failure's
 * cause.
 */
package app.conversation.state

import app.conversation.events.ConversationKitEvent
import app.conversation.events.CreateConversationFailure
import app.conversation.events.UserAccessRevoked

internal class ReferralErrorFactory(
    private val state: ReferralOperation
) : () -> ConversationKitEvent {

    /**
     * The cast assumes a failed result; ReferralEventMapper creates this factory only in that
     * case.
     */
    override fun invoke(): ConversationKitEvent {
        return UserAccessRevoked(
            error = (state.result as CreateConversationFailure).cause
        )
    }
}
