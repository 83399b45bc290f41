/*
 * An internal no-argument callback that does nothing when it is called.
 */
package conversationslist

internal object NoOpCallbackC : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
