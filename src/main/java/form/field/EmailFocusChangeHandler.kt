/*
 * Forwards each focus change of an email field unchanged to the wrapped callback.
 */
package form.field

class EmailFocusChangeHandler(
    private val onFocusChanged: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        onFocusChanged(
            focused
        )
    }
}
