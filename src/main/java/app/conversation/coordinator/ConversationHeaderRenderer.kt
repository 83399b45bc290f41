/*
 * Rebuilds the conversation header rendering, installing ToolbarStateMapper as its state function
 * and wiring the back button to the view's handler, while keeping the rest of the rendering.
 */
package app.conversation.coordinator

import app.conversation.header.ConversationHeaderRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class ConversationHeaderRenderer(
  private val view: ConversationScreenView
) : (ConversationHeaderRendering) -> ConversationHeaderRendering {

  override fun invoke(rendering: ConversationHeaderRendering): ConversationHeaderRendering = rendering.toBuilder()
    .state(ToolbarStateMapper(view))
    .onBackButtonClicked(view.a.onBackButtonClicked)
    .build()
}
