/*
 * Singleton (Double) -> Unit function object whose invoke ignores its argument.
 */
package app.conversation.coordinator

internal object NoOpDoubleFunction : (Double) -> Unit {
    override fun invoke(p1: Double) {
        // No-op
    }
}
