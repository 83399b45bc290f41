/*
 * Runs two owner calls in order: displayNextFieldView with a ShowNextFieldAction for the same
 * indices, then addToListOfDisplayedFormIfNull with the cache and current form id.
 */
package form.field

internal class AdvanceAndRecordAction(
  private val owner: FormView,
  private val index: Int,
  private val cache: DisplayedField,
  private val focusIndex: Int
) : () -> Unit {

  override fun invoke() {
    owner.displayNextFieldView(index, ShowNextFieldAction(owner, index, focusIndex))
    owner.addToListOfDisplayedFormIfNull(cache, index, formId = owner.rendering.formId)
  }
}
