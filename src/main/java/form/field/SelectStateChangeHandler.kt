/*
 * Handles a new select state in order: normalized state to the updater, raw state to the
 * rendering's callback, then the first selected option's id as the value, so the selection must
 * not be empty.
 */
package form.field

class SelectStateChangeHandler(
    private val stateUpdate: (MultiFieldState) -> Unit,
    private val rendering: SelectRendering,
    private val onValueChanged: (DisplayedField, String) -> Unit,
    private val fieldId: Int,
    private val tag: String,
) : (MultiFieldState) -> Unit {
    override fun invoke(selectState: MultiFieldState) {
        stateUpdate(rendering.normalize(selectState) as MultiFieldState)
        rendering.onStateChanged(selectState)
        onValueChanged(
            DisplayedField(fieldId, selectState.select.first().id),
            tag
        )
    }
}
