/*
 * Looks up the current user and checks the entry point state for that user. Any exception from
 * either step becomes a FAILED_ENTRY_POINT error state.
 */
package conversationslist

import repository.errorState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel

@PublishedApi
internal suspend inline fun ConversationsListScreenViewModel.checkEntryPointSuspend() {
    try {
        val user = getCurrentUser()
        checkEntryPointStateForUser(user)
    } catch (ex: Exception) {
        // The error state is built from the state held before the failure, so the rest of that
        // state is kept.
        state.value = errorState(
            ex,
            state.value as ConversationState,
            ConversationsListStatus.FAILED_ENTRY_POINT
        )
    }
}
