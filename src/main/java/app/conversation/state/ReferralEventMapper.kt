/*
 * Handles a finished referral operation: a failure hands the collector a ReferralErrorFactory,
 * which yields a UserAccessRevoked event, while a success emits nothing here. Only the operation's
 * result is read, and no state is kept between calls.
 */
package app.conversation.state

import app.conversation.events.CreateConversationFailure
import app.conversation.events.CreateConversationSuccess

internal class ReferralEventMapper(
    private val state: ReferralOperation
) : (EventCollector) -> Unit {

    override fun invoke(collector: EventCollector) {
        val referralResult = state.result

        when (referralResult) {
            is CreateConversationFailure -> collector
                .event(
                    effect = ReferralErrorFactory(
                        state = state
                    )
                )
            is CreateConversationSuccess -> Unit
        }
    }
}
