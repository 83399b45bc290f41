/*
 * Action to update the metadata of the given conversation; both the map and its values may be
 * null.
 */
package app.conversation.state

internal data class UpdateConversation(
    val metadata: Map<String, Any?>?,
    val conversationId: String
) : ConversationAction()
