/*
 * Rebuilds the composer rendering so that send, attach, typing and text-change events reach the
 * view's handlers. It also installs MessageComposerStateRenderer so that the composer state is
 * recomputed from the view state.
 */
package app.conversation.coordinator

import conversation.composer.MessageComposerRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class MessageComposerRenderer(
  private val view: ConversationScreenView
) : (MessageComposerRendering) -> MessageComposerRendering {

  override fun invoke(rendering: MessageComposerRendering): MessageComposerRendering = rendering.toBuilder()
    .onSendButtonClicked(view.a.onSendButtonClicked)
    .onAttachButtonClicked(view.a.onAttachButtonClicked)
    .onTyping(view.a.onTyping)
    .onTextChanged(view.a.onMessageComposerTextChanged)
    .state(MessageComposerStateRenderer(view))
    .build()
}
