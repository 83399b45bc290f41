/*
 * Saves composer text by dispatching a persist action to the view model for the stored
 * conversation; the text is dropped when no conversation id was given.
 */
package app.conversation.coordinator

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class ComposerTextDispatcher(
    private val viewModel: ConversationScreenViewModel,
    private val conversationId: String?
) : (String) -> Unit {
    override fun invoke(composerText: String) {
        conversationId?.let {
            viewModel.dispatchAction(PersistComposerText(this.conversationId, composerText))
        }
    }
}
