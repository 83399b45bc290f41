/*
 * Handles a new email state in a fixed order: the normalized state goes to the updater, then the
 * rendering's own callback gets the raw state, then the email is reported as this field's value
 * under the tag.
 */
package form.field

class EmailStateChangeHandler(
    private val stateUpdate: (EmailState) -> Unit,
    private val rendering: EmailFieldState,
    private val onValueChanged: (DisplayedField, String) -> Unit,
    private val fieldId: Int,
    private val tag: String,
) : (EmailState) -> Unit {
    override fun invoke(emailState: EmailState) {
        stateUpdate(rendering.normalize(emailState) as EmailState)
        rendering.onStateChanged(emailState)
        onValueChanged(
            DisplayedField(fieldId, emailState.email),
            tag
        )
    }
}
