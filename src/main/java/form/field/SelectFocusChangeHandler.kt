/*
 * Passes each focus change of a select field unchanged to the wrapped callback.
 */
package form.field

class SelectFocusChangeHandler(
    private val onFocusChanged: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        onFocusChanged(
            focused
        )
    }
}
