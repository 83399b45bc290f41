/*
 * A singleton factory that binds a view model and an optional conversation id into a
 * ComposerTextDispatcher, which it returns as a plain text callback.
 */
package app.conversation.coordinator

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

object FailedMessageTextHandlerFactory : (ConversationScreenViewModel, String?) -> (String) -> Unit {
    override fun invoke(store: ConversationScreenViewModel, conversationId: String?): (String) -> Unit {
        return ComposerTextDispatcher(store, conversationId)
    }
}
