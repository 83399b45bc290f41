/*
 * Creates a conversation through the repository's conversation kit and returns the operation
 * result.
 */
package messaging.conversations

import app.conversation.events.OperationResult
import app.conversation.events.createConversation

internal suspend fun ConversationsRepository.createConversationCoroutine(): OperationResult {
	return conversationKit.createConversation()
}
