/*
 * A callback for the pending flag that ignores the value and does nothing.
 */
package form.field

internal object NoOpPendingChanged: (Boolean) -> Unit {
    override fun invoke(pending: Boolean) {
    }
}
