/*
 * Given a conversation id, which may be null, this produces a StoredFormUpdater that records
 * displayed form fields through the supplied actions object.
 */
package app.conversation.coordinator

import form.field.FormFieldEntry

class DisplayedFieldHandlerFactory(private val viewModel: ConversationScreenActions) : (String?) -> (FormFieldEntry, String) -> Unit {
    override fun invoke(conversationId: String?): (FormFieldEntry, String) -> Unit {
        return StoredFormUpdater(conversationId, viewModel)
    }
}
