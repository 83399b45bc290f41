/*
 * Maps conversation kit conversations to list entries, then orders them.
 */
package messaging.conversations

import app.messages.ConversationEntry
import zendesk.conversationkit.android.model.Conversation

internal suspend fun ConversationsRepository.mapConversationsCoroutine(
	conversations: List<Conversation>
): List<ConversationEntry> {
	val conversationsEntry =
		conversations.map { entryMapper.mapToConversationEntry(it) }
	// Order comes from ConversationEntryComparator; an empty input gives an empty list.
	return conversationsEntry.sortedWith(ConversationEntryComparator())
}
