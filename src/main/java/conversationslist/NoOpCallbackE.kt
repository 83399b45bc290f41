/*
 * A public no-argument callback that performs no action when invoked.
 */
package conversationslist

object NoOpCallbackE : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
