/*
 * Forwards each focus change of a text field unchanged to the wrapped callback.
 */
package form.field

class TextFocusChangeHandler(
    private val onFocusChanged: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        onFocusChanged(
            focused
        )
    }
}
