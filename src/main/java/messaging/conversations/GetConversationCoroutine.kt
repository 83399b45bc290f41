/*
 * Fetches one conversation by its id through the conversation kit.
 */
package messaging.conversations

import app.conversation.events.OperationResult

suspend fun ConversationsRepository.getConversationCoroutine(conversationId: String): OperationResult {
	return conversationKit.getConversation(conversationId)
}
