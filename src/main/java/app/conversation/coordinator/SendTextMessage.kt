/*
 * Action carrying text for a conversation, with optional payload and metadata that both default to
 * null.
 */
package app.conversation.coordinator

internal data class SendTextMessage(
    val textMessage: String,
    val payload: String? = null,
    val metadata: Map<String, Any>? = null,
    val conversationId: String,
) : Action()
