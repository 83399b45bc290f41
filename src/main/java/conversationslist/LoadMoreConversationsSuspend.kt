/*
 * Fetches the next page of conversations from the current pagination offset and writes the outcome
 * to the view model state: success merges the page, failure marks load-more as failed.
 */
package conversationslist

import entries.ConversationEntryStatus
import app.conversation.events.CreateConversationFailure
import app.conversation.events.CreateConversationSuccess
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel

internal suspend fun ConversationsListScreenViewModel.loadMoreConversationsSuspend(
    vmState: ConversationState
) {
    // On success the page is merged into the state read at that moment, not into vmState, and
    // hasMore tells whether more pages remain.
    when (val result = repository.fetchConversations(vmState.currentPaginationOffset)) {
        is CreateConversationSuccess -> state.value = repository.handlePaginationUpdate(
            conversations = result.value.conversations,
            currentState = state.value as ConversationState,
            hasMorePages = result.value.hasMore
        )
        is CreateConversationFailure -> {
            // On failure the state is built from the given vmState, with a FAILED load-more entry
            // added to its list.
            state.value = vmState.copy(
                conversations = repository.addLoadMoreEntry(
                    vmState.conversations,
                    ConversationEntryStatus.FAILED
                ),
                loadMoreStatus = ConversationEntryStatus.FAILED
            )
        }
    }
}
