/*
 * Writes one displayed field's value into a stored form for a conversation. Each call reads the
 * whole persistence record through viewModel.d and writes it back through the same member.
 */
package app.conversation.coordinator

import form.field.DisplayedField
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel
import zendesk.messaging.android.internal.conversationscreen.cache.StoredForm

internal class PersistFormFieldJob(
    val viewModel: ConversationScreenViewModel,
    val conversationId: String,
    val formId: String,
    val fieldEntry: DisplayedField,
) {
    // Stores the field value in the persisted form, creating the form if it does not exist yet
    suspend fun invoke() {
        val persistence = viewModel.d.getMessagingPersistence(conversationId)
        val forms = persistence.forms
        // An existing form is changed in place; otherwise a new StoredForm with this formId
        // receives the value, e.g. index 2 mapped to the field's value.
        val form = forms[formId]?.apply {
            fields[fieldEntry.index] = fieldEntry.value
        } ?: StoredForm(formId).apply {
            fields[fieldEntry.index] = fieldEntry.value
        }
        // Needed for a new form; for an existing one this re-puts the same object.
        forms[formId] = form
        viewModel.d.setMessagingPersistence(persistence.copy(forms = forms))
    }
}
