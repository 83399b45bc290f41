package form.field

/**
 * Request focus on the field view at the specific [index].
 */
internal class FieldFocusRequester(
    private val formView: FormView,
    private val index: Int
) : (List<SelectOption>) -> Unit {

    override fun invoke(selectedOptions: List<SelectOption>) {
        // An index past the current views is ignored rather than throwing.
        val fieldView = formView.fieldViews.getOrNull(index)
        if (fieldView != null) {
            formView.requestViewFocus(fieldView)
        }
    }
}
