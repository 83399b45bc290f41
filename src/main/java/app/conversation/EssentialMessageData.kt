/*
 * Holds the fields that identify and describe a conversation message as one data class value. It
 * can be built from individual values or taken straight from a Message through the secondary
 * constructor.
 */
package app.conversation

import java.time.LocalDateTime

import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Message

data class EssentialMessageData(
    // Message immutable ID
    val id: String,
    // Message author
    val author: Author,
    // Message status
    val status: MessageStatus,
    // Message received instant
    val received: LocalDateTime,
    val created: LocalDateTime?,
    // Message content
    val content: MessageContent,
    val metadata: Map<String, Any?>?,
    val sourceId: String?,
    val localId: String
) {
    /**
     * Reads the nine matching properties off the Message in declaration order; created, metadata
     * and sourceId stay nullable.
     */
    constructor(message: Message) : this(
        message.id,
        message.author,
        message.status,
        message.received,
        message.created,
        message.content,
        message.metadata,
        message.sourceId,
        message.localId
    )
}
