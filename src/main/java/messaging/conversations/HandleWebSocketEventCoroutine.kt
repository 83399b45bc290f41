/*
 * Maps a conversation received in a websocket event to an entry, merges it with the stored
 * conversations into a new state, and returns that state.
 */
package messaging.conversations

import app.messages.ConversationEntry
import conversationslist.ConversationState
import zendesk.conversationkit.android.model.Conversation

internal suspend fun ConversationsRepository.handleWebSocketEventCoroutine(
	eventConversation: Conversation,
	state: ConversationState
): ConversationState {
	val webSocketEventEntryConversation: ConversationEntry =
		entryMapper.mapToConversationEntry(eventConversation)
	val allConversations = conversationStore.conversations().values

	val updatedState =
		updateStateWithNewConversationEntryFromWebSocketEvent(
			webSocketEventEntryConversation,
			state,
			allConversations
		)
	// Writes the merged list back to memory before returning, so the store matches the returned
	// state.
	updateInMemoryConversations(updatedState.conversations)
	return updatedState
}
