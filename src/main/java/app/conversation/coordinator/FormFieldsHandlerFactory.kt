/*
 * A singleton factory that maps a view model and an optional form id to a
 * FormFieldsChangedHandler, exposed as a two-argument function type. A null id produces a handler
 * that does nothing.
 */
package app.conversation.coordinator

import app.conversation.FormField
import app.messages.FormMessageContainer
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

object FormFieldsHandlerFactory :
    (ConversationScreenViewModel, String?) -> ((List<FormField>, FormMessageContainer) -> Unit) {
    override fun invoke(
        store: ConversationScreenViewModel,
        formId: String?
    ): (List<FormField>, FormMessageContainer) -> Unit {
        return FormFieldsChangedHandler(store,formId)
    }
}
