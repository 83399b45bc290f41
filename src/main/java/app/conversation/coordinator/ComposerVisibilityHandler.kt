/*
 * Turns composer visibility changes into view-model actions.
 */
package app.conversation.coordinator

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class ComposerVisibilityHandler(
  private val viewModel: ConversationScreenViewModel
) : (Boolean) -> Unit {

  override fun invoke(visible: Boolean) {
    // A true value dispatches ComposerShownAction and a false value dispatches ComposeTrace, so
    // each call sends exactly one action.
    if (visible) viewModel.dispatchAction(ComposerShownAction) else viewModel.dispatchAction(ComposeTrace)
  }
}
