/*
 * A focus-change callback that does nothing; Email uses it as its default focus handler.
 */
package form.field

internal object NoOpFocusChanged : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
    }
}
