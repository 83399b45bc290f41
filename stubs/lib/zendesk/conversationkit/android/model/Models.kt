// Stand-in for the Zendesk conversation kit models (zendesk.conversationkit.android.model, from Zendesk's
// messaging SDK), which no registry serves. Only the types and members the app's support chat code uses:
// conversations, messages and their content, kept in memory by the local ConversationKit.
package zendesk.conversationkit.android.model

import java.time.LocalDateTime
import java.time.ZoneOffset

enum class MessageStatus { PENDING, SENT, FAILED }

enum class ContentType { TEXT, FORM, FORM_RESPONSE, CAROUSEL, IMAGE, FILE, FILE_UPLOAD, UNSUPPORTED }

/** Who wrote a message: the app user (userId of the conversation's participant) or a business agent. */
data class Author(val userId: String = "")

/** A user of a conversation; the conversation's own user is its `myself`. */
data class Participant(val id: String = "", val userId: String = "")

/** The user the SDK is logged in as. */
data class User(val id: String)

data class FieldOption(val name: String, val label: String)

sealed class MessageAction {
    abstract val id: String

    data class Reply(override val id: String, val text: String) : MessageAction()

    data class Link(override val id: String, val text: String, val uri: String) : MessageAction()
}

/** A form field: a text, an e-mail address or a selection among options. */
sealed class Field {
    abstract val id: String
    abstract val name: String
    abstract val label: String

    data class Text(
        override val id: String,
        override val name: String,
        override val label: String,
        val placeholder: String,
        val minSize: Int,
        val maxSize: Int,
        val text: String,
    ) : Field()

    data class Email(
        override val id: String,
        override val name: String,
        override val label: String,
        val placeholder: String,
        val email: String,
    ) : Field()

    data class Select(
        override val id: String,
        override val name: String,
        override val label: String,
        val placeholder: String,
        val options: List<FieldOption>,
        val selectSize: Int,
        val select: List<FieldOption>,
    ) : Field()
}

sealed class MessageContent(val type: ContentType) {
    data class Text(val text: String, val actions: List<MessageAction>? = null) : MessageContent(ContentType.TEXT)

    data class Form(val formId: String, val fields: List<Field>) : MessageContent(ContentType.FORM)

    data class FormResponse(val quotedMessageId: String?, val fields: List<Field>) : MessageContent(ContentType.FORM_RESPONSE)

    data class Carousel(val items: List<MessageItem>) : MessageContent(ContentType.CAROUSEL)

    data class Image(val mediaUrl: String, val mediaSize: Long = 0) : MessageContent(ContentType.IMAGE)

    data class File(val mediaUrl: String, val mediaSize: Long = 0) : MessageContent(ContentType.FILE)

    data class FileUpload(val uri: String, val name: String, val size: Long, val mimeType: String) : MessageContent(ContentType.FILE_UPLOAD) {
        val isImageMimeType: Boolean get() = mimeType.startsWith("image/")
    }

    object Unsupported : MessageContent(ContentType.UNSUPPORTED)
}

/** One card of a carousel. */
data class MessageItem(
    val title: String,
    val description: String? = null,
    val actions: List<MessageAction> = emptyList(),
    val mediaUrl: String? = null,
    val mediaType: String? = null,
)

/**
 * A message of a conversation. `timestamp` is given in seconds since the epoch when a message is made; read back,
 * `timestamp` is the moment it was created (or received, for a message not yet sent).
 */
class Message(
    val id: String,
    val author: Author,
    val status: MessageStatus,
    val received: LocalDateTime,
    val created: LocalDateTime?,
    timestamp: Double,
    val content: MessageContent,
    val metadata: Map<String, Any?>? = null,
    val zendeskId: String? = null,
    val localId: String = id,
    val sourceId: String? = null,
) {
    val beforeTimestamp: Double = timestamp

    val timestamp: LocalDateTime
        get() = created ?: received

    fun isAuthoredBy(participant: Participant?): Boolean = participant != null && author.userId == participant.userId

    fun copy(
        id: String = this.id,
        author: Author = this.author,
        status: MessageStatus = this.status,
        received: LocalDateTime = this.received,
        created: LocalDateTime? = this.created,
        timestamp: Double = this.beforeTimestamp,
        content: MessageContent = this.content,
        metadata: Map<String, Any?>? = this.metadata,
        zendeskId: String? = this.zendeskId,
        localId: String = this.localId,
        sourceId: String? = this.sourceId,
    ) = Message(id, author, status, received, created, timestamp, content, metadata, zendeskId, localId, sourceId)

    override fun equals(other: Any?): Boolean =
        other is Message && other.id == id && other.author == author && other.status == status && other.received == received &&
            other.created == created && other.content == content && other.metadata == metadata && other.localId == localId

    override fun hashCode(): Int = id.hashCode() * 31 + status.hashCode()

    override fun toString(): String = "Message(id=$id, status=$status, content=$content)"

    companion object {
        internal fun secondsOf(time: LocalDateTime): Double = time.toEpochSecond(ZoneOffset.UTC).toDouble()
    }
}

/** A conversation: its messages (oldest first) and the participant that is the app's own user. */
data class Conversation(
    val id: String,
    val isDefault: Boolean = false,
    val lastUpdatedAt: LocalDateTime? = null,
    val myself: Participant = Participant(),
    val messages: List<Message> = emptyList(),
)

/** A message the business pushes to the device outside a conversation. */
data class ProactiveMessage(val id: Int)
