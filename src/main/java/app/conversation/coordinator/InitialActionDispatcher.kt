/*
 * Dispatches CarSearchFragment to the view model held by the actions object each time it is
 * invoked.
 */
package app.conversation.coordinator

class InitialActionDispatcher(private val viewModel: ConversationScreenActions) : () -> Unit {
    override fun invoke() {
        return viewModel.viewModel.dispatchAction(CarSearchFragment)
    }
}
