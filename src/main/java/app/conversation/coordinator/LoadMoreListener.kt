/*
 * Requests older messages when the message log reports that it is scrolled to the top.
 */
package app.conversation.coordinator

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class LoadMoreListener(private val view: ConversationScreenView) : (Boolean) -> Unit {

  override fun invoke(isScrolledToTop: Boolean) {
    // Nothing is loaded before a conversation exists in the view state.
    val conversation = view.a.state.conversation ?: return
    if (!isScrolledToTop) return
    view.loadMoreMessages(conversation)
  }
}
