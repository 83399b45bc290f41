/*
 * Adapts the view model's createNewConversation into a no-argument function, so it can be handed
 * out as a plain callback.
 */
package conversationslist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel

internal class CreateConversationHandler(
    private val model: ConversationsListScreenViewModel,
) : Function0<Unit> {
    override fun invoke() = model.createNewConversation()
}
