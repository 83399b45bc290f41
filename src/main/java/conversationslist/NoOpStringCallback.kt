/*
 * Accepts a string and ignores it, so invoking it has no effect.
 */
package conversationslist

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(it: String) {
        // no-op
    }
}
