/*
 * A MultiFieldState callback that ignores every state it receives and does nothing.
 */
package form.field

internal object NoOpStateChanged : (MultiFieldState) -> Unit {
    override fun invoke(state: MultiFieldState) {
    }
}
