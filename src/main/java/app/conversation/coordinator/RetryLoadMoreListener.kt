/*
 * Retries loading older messages on request, but only for a conversation holding at least 100
 * messages.
 */
package app.conversation.coordinator

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class RetryLoadMoreListener(private val view: ConversationScreenView) : () -> Unit {

  override fun invoke() {
    val conversation = view.a.state.conversation ?: return
    // For example, a conversation with 99 messages returns without loading, while one with 100
    // messages loads.
    if (conversation.messages.size < 100) return
    view.loadMoreMessages(conversation)
  }
}
