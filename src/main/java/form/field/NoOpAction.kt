/*
 * A callback that takes no arguments and does nothing, for use as a default.
 */
package form.field

internal object NoOpAction: () -> Unit {
    override fun invoke() {
    }
}
