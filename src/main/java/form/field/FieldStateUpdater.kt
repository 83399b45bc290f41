package form.field

/**
 * Update the field state at the specific [index] and notify the form.
 */
internal class FieldStateUpdater<T>(
    private val formView: FormView,
    private val index: Int
) : (T) -> Unit {

    override fun invoke(fieldState: T) {
        // Stored before notifying, so the listener receives the list including this change.
        formView.fieldStates[index] = fieldState
        formView.rendering.onFormChanged(formView.fieldStates)
    }
}
