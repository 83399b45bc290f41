/*
 * Action that fires onComplete if the owner reports complete, then focuses the last field view.
 */
package form.field

internal class FocusLastFieldAction(
  private val owner: FormView,
  private val onComplete: AdvanceAndRecordAction
) : () -> Unit {

  override fun invoke() {
    if (owner.isComplete()) onComplete()
    // last() throws if fieldViews is empty.
    owner.requestViewFocus(owner.fieldViews.last())
  }
}
