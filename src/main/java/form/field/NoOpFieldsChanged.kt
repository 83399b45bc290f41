/*
 * A callback for lists of selected options that ignores its input and does nothing.
 */
package form.field

internal object NoOpFieldsChanged: (List<SelectOption>) -> Unit {
    override fun invoke(options: List<SelectOption>) {
    }
}
