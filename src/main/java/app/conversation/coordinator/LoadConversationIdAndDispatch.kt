/*
 * Suspends to read the current conversation id from the view model, then dispatches a list-loaded
 * action that pairs the given message log actions with that id.
 */
package app.conversation.coordinator

internal class LoadConversationIdAndDispatch(
    private val list: List<MessageLogAction>,
    private val coordinator: ConversationScreenActions
) {
    suspend operator fun invoke() {
        val conversationId = coordinator.conversationScreenViewModel.conversationId()
        coordinator.conversationScreenViewModel.dispatchAction(
            ConversationListLoadedAction(list, conversationId)
        )
    }
}
