/*
 * Singleton (String) -> Unit function object whose invoke ignores its argument.
 */
package app.conversation.coordinator

internal object NoOpStringFunction : (String) -> Unit {
    override fun invoke(it: String) {
        // No-op
    }
}
