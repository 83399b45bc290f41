package app.conversation.coordinator

import app.messages.LoadMoreStatus
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

/**
 * Refreshes the screen state and, if loading older messages had failed, loads them again
 * before the started-from-notification flag is reset.
 */
suspend fun refreshConversationContinuation(conversationScreenViewModel: ConversationScreenViewModel) {
    conversationScreenViewModel.refreshState()
    // Only a failed load of older messages is retried, using the state read after the refresh
    // above.
    if (conversationScreenViewModel.n.value.loadMoreStatus == LoadMoreStatus.FAILED) {
        conversationScreenViewModel.n.value.conversation?.let {
            // first() throws on a conversation with no messages; the retry asks for messages
            // before the oldest loaded one.
            conversationScreenViewModel.loadMoreMessages(
                HomeRecomposeCallback(
                    it.id,
                    it.messages.first().beforeTimestamp
                )
            )
        }
    }
    conversationScreenViewModel.resetTimerIsStartedFromNotificationFlag()
}
