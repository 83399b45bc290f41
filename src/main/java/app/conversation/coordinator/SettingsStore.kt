/*
 * Singleton no-argument function object whose invoke does nothing.
 */
package app.conversation.coordinator

internal object SettingsStore : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
