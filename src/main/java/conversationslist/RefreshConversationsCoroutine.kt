/*
 * Reloads conversations first, then replaces the model state with the repository's refreshed
 * version of the state passed in.
 */
package conversationslist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel

internal suspend fun ConversationsListScreenViewModel.refreshConversationsCoroutine(
    state: ConversationState
) {
    loadConversations()
    this.state.value = repository.refreshConversationsList(state)
}
