/*
 * Sends a form response by dispatching SendFormResponse with the submitted fields, their message
 * container and the form id held from construction.
 */
package app.conversation.coordinator

import app.conversation.FormField
import app.messages.FormMessageContainer
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class FormFieldsChangedHandler(
  private val viewModel: ConversationScreenViewModel,
  private val formId: String?
) : (List<FormField>, FormMessageContainer) -> Unit {

  override fun invoke(fields: List<FormField>, formMessageContainer: FormMessageContainer) {
    // When the form id is null, no response is sent at all and the fields are discarded.
    if (formId == null) return
    viewModel.dispatchAction(SendFormResponse(fields, formMessageContainer, formId))
  }
}
