/*
 * Decides what a finished logout operation emits: a failed result emits nothing, while a
 * successful one hands the collector a LogoutEffectFactory that later turns the stored result into
 * a UserUpdated event. The mapper only inspects the result and keeps no state of its own.
 */
package app.conversation.state

import app.conversation.events.CreateConversationFailure
import app.conversation.events.CreateConversationSuccess

internal class LogoutEventMapper(
    private val state: LogoutOperation
) : (EventCollector) -> Unit {

    override fun invoke(collector: EventCollector) {
        val result = state.result
        when (result) {
            is CreateConversationFailure -> Unit
            is CreateConversationSuccess -> collector
                .event(
                    effect = LogoutEffectFactory(
                        state = state
                    )
                )
        }
    }
}
