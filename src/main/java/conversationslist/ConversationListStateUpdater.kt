/*
 * Replaces only the conversations of a list state with those currently held in the view's
 * rendering state. Every other field stays as passed in.
 */
package conversationslist

import conversationlist.ConversationListState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class ConversationListStateUpdater(
    private val view: ConversationsListScreenView
) : Function1<ConversationListState, ConversationListState> {

    override fun invoke(
        state: ConversationListState
    ): ConversationListState = state.copy(
        conversations = view.rendering.state.conversations
    )
}
