/*
 * A no-argument callback whose invocation has no effect at all.
 */
package conversationslist

object NoOpCallbackB : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
