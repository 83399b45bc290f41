/*
 * Fetches conversations from the conversation kit, passing the limit through unchanged.
 */
package messaging.conversations

suspend fun ConversationsRepository.getConversationsCoroutine(limit: Int) =
	conversationKit.getConversations(limit)
