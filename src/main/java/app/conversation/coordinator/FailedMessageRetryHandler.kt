/*
 * Retries a failed form message by dispatching ResendFailedMessage with the id stored at
 * construction.
 */
package app.conversation.coordinator

import app.messages.FormMessageContainer
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class FailedMessageRetryHandler(
  private val viewModel: ConversationScreenViewModel,
  private val messageId: String?
) : (FormMessageContainer) -> Unit {

  override fun invoke(failedMessage: FormMessageContainer) {
    // Without an id no action can be built, so the click is dropped silently.
    if (messageId == null) return
    viewModel.dispatchAction(ResendFailedMessage(failedMessage, messageId))
  }
}
