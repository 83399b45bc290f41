/*
 * Rebuilds the message log rendering. State goes through MessageLogStateUpdater; reply,
 * failed-message, uri, carousel and form events go straight to the view's handlers; and scrolling
 * and retry go through LoadMoreListener and RetryLoadMoreListener, which decide when to load older
 * messages.
 */
package app.conversation.coordinator

import app.messagelog.render.MessageLogRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class MessageLogRenderer(
  private val view: ConversationScreenView
) : (MessageLogRendering) -> MessageLogRendering {

  override fun invoke(rendering: MessageLogRendering): MessageLogRendering = rendering.toBuilder()
    .state(MessageLogStateUpdater(view))
    .onReplyActionSelected(view.a.onReplyActionSelected)
    .onFailedMessageClicked(view.a.onFailedMessageClicked)
    .onUriClicked(view.a.onUriClicked)
    .onCarouselAction(view.a.onCarouselAction)
    .onFormCompleted(view.a.onFormCompleted)
    .onFormFocusChanged(view.a.onFormFocusChanged)
    .onFormDisplayedFieldsChanged(view.a.onFormDisplayedFieldsChanged)
    .onLoadMoreListener(LoadMoreListener(view))
    .onRetryLoadMoreClickedListener(RetryLoadMoreListener(view))
    .build()
}
