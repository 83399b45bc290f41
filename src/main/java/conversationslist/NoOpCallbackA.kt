/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package conversationslist

object NoOpCallbackA : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
