/*
 * Wires a conversation list rendering to the view. Retry and item clicks forward to callbacks in
 * the view's rendering, and the state takes its current conversations.
 */
package conversationslist

import conversationlist.ConversationListRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class ConversationListUpdater(
    private val view: ConversationsListScreenView
) : Function1<ConversationListRendering, ConversationListRendering> {

    override fun invoke(
        initialRendering: ConversationListRendering
    ): ConversationListRendering = initialRendering.toBuilder().apply {
        onRetryItemClickLambda(view.rendering.onRetryPaginationClick)
        onListItemClickLambda(view.rendering.onListItemClickLambda)
        // The load-more hook is the rendering's start-paging lambda.
        loadMoreListener(view.rendering.onStartPagingLambda)
        state(ConversationListStateUpdater(view))
    }.build()
}
