/*
 * Waits 10,000 ms, then calls sender.sendActive for the stored conversation id, but only if the
 * passed scope is still active.
 */
package app.conversation.coordinator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DelayedActiveCheckJob(
    val sender: MessageSender,
    val conversationId: String,
) {
    suspend fun invoke(scope: CoroutineScope) {
        delay(10_000)
        if (scope.isActive) {
            sender.sendActive(conversationId)
        }
    }
}
