/*
 * Base for the text, email and select field states, exposing the label and border colors that
 * renderings read.
 */
package form.field

sealed class FieldState(
    placeholder: String?,
    label: String?,
    borderColor: Int?,
    focusedBorderColor: Int?
) {
    internal abstract val label: String?
    internal abstract val borderColor: Int?
    internal abstract val focusedBorderColor: Int?
}
