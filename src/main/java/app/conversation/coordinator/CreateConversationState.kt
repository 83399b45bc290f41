/*
 * Singleton (String) -> Unit callback that discards the string it receives.
 */
package app.conversation.coordinator

internal object CreateConversationState : (String) -> Unit {
    override fun invoke(it: String) {
        // No-op
    }
}
