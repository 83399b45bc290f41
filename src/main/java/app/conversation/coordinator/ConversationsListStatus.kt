/*
 * Singleton (Double) -> Unit callback that ignores its argument and does nothing.
 */
package app.conversation.coordinator

internal object ConversationsListStatus : (Double) -> Unit {
    override fun invoke(p1: Double) {
        // No-op
    }
}
