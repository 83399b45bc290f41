/*
 * Builds a new outgoing Message from the given content. It stamps the message with a fresh random
 * ID and the current local time, and marks it pending.
 */
package app.conversation

import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.TimeUnit

import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Message

import app.util.toTimestamp

object MessageFactory {
    /**
     * Java callers get overloads that omit the trailing metadata and sourceId, which default to
     * null.
     */
    @JvmStatic
    @JvmOverloads
    fun create(
        content: MessageContent,
        metadata: Map<String, Any?>? = null,
        sourceId: String? = null
    ): Message {
        // The same UUID fills both id and localId.
        val id = UUID.randomUUID().toString()
        val date = LocalDateTime.now()
        // The millisecond timestamp is truncated to whole seconds, so 1700000000123 becomes
        // 1700000000.0.
        return Message(
            id = id,
            author = Author(),
            status = MessageStatus.PENDING,
            received = date,
            created = date,
            timestamp = TimeUnit.MILLISECONDS.toSeconds(date.toTimestamp()).toDouble(),
            content = content,
            metadata = metadata,
            zendeskId = null,
            localId = id,
            sourceId = sourceId
        )
    }
}
