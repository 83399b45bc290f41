/*
 * A singleton factory that binds a view model and an optional id into a FailedMessageRetryHandler.
 * A null id yields a handler that ignores every call.
 */
package app.conversation.coordinator

import app.messages.FormMessageContainer
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

object FailedMessageHandlerFactory : (ConversationScreenViewModel, String?) -> (FormMessageContainer) -> Unit {
    override fun invoke(store: ConversationScreenViewModel, conversationId: String?): (FormMessageContainer) -> Unit {
        return FailedMessageRetryHandler(store, conversationId)
    }
}
