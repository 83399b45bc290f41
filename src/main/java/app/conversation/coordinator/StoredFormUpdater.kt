/*
 * Stores a displayed form field for its form through the view model, using the conversation id
 * fixed at construction. When that id is null, nothing is stored.
 */
package app.conversation.coordinator

import form.field.FormFieldEntry

internal class StoredFormUpdater(
  private val conversationId: String?,
  private val viewModel: ConversationScreenActions
) : (FormFieldEntry, String) -> Unit {

  override fun invoke(displayedField: FormFieldEntry, formId: String) {
    if (conversationId == null) return
    viewModel.viewModel.updateListOfStoredForm(displayedField, conversationId, formId)
  }
}
