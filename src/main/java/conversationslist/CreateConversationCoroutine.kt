/*
 * Runs one create-conversation attempt for the view model and writes the repository's updated
 * create state back into the model state for both outcomes.
 */
package conversationslist

import app.conversation.events.CreateConversationFailure
import app.conversation.events.CreateConversationSuccess
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel

internal suspend fun ConversationsListScreenViewModel.createConversationCoroutine() {
    // Success and failure both reset the loading state, through isSuccess true or false. Only
    // success passes anything onward.
    when (val coordinationResult = repository.createNewConversation()) {
        is CreateConversationSuccess -> {
            //reset the loading state
            state.value = repository.updateCreateConversationState(
                isSuccess = true,
                state = state.value
            )
            // The state is written before this call, so the reset state is already in place when
            // onConversationCreated receives the new id.
            onConversationCreated.invoke(coordinationResult.value.id)
        }

        is CreateConversationFailure -> {
            //reset the loading state
            state.value = repository.updateCreateConversationState(
                isSuccess = false,
                state = state.value
            )
        }
    }
}
