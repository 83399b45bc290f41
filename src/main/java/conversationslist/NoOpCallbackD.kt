/*
 * An internal no-argument callback whose invoke body is empty.
 */
package conversationslist

internal object NoOpCallbackD : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
