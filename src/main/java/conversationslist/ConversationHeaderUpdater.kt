/*
 * Rebuilds a conversation header rendering whose state is derived from the view's rendering
 * through ConversationHeaderStateUpdater.
 */
package conversationslist

import conversationheader.ConversationHeaderRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class ConversationHeaderUpdater(
    private val view: ConversationsListScreenView
) : Function1<ConversationHeaderRendering, ConversationHeaderRendering> {

    override fun invoke(
        initialRendering: ConversationHeaderRendering
    ): ConversationHeaderRendering = initialRendering.toBuilder().apply {
        state(ConversationHeaderStateUpdater(view))
        // The back button forwards to the view rendering's callback, which is captured here when
        // the rendering is rebuilt.
        onBackButtonClicked(view.rendering.onBackButtonClicked)
    }.build()
}
