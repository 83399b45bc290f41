/*
 * Rebuilds a button rendering so its click runs FocusLastFieldAction, with the given
 * AdvanceAndRecordAction as that action's completion step.
 */
package form.field

import button.CreateButtonRendering

internal class FormButtonClickInterceptor(
  private val owner: FormView,
  private val advanceAndRecord: AdvanceAndRecordAction
) : (CreateButtonRendering) -> CreateButtonRendering {
  override fun invoke(formButtonRendering: CreateButtonRendering): CreateButtonRendering =
    formButtonRendering.toBuilder()
      .onButtonClicked(
        FocusLastFieldAction(owner, advanceAndRecord)
      )
      .build()
}
