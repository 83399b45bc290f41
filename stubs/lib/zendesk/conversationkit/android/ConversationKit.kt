// Stand-in for the Zendesk conversation kit (zendesk.conversationkit.android, from Zendesk's messaging SDK),
// which no registry serves. Zendesk's servers can't be had, so the kit runs locally: the logged-in user, the
// conversations and their messages are kept in memory, and the calls the app makes (create, get, list, send,
// login, logout, pause, resume, push token) act on them and answer with an OperationResult.
package zendesk.conversationkit.android

import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageStatus
import zendesk.conversationkit.android.model.Participant
import zendesk.conversationkit.android.model.User

/** The answer of a kit call: its value on success, or why it failed. */
sealed class OperationResult {
    data class Success(val value: Any?) : OperationResult()

    data class Failure(val cause: Throwable) : OperationResult()
}

enum class ConnectionStatus { DISCONNECTED, CONNECTING, CONNECTED, CONNECTED_REALTIME }

class ConversationKit {
    private val conversations = ConcurrentHashMap<String, Conversation>()

    @Volatile
    var currentUser: User? = null
        private set

    @Volatile
    var pushNotificationToken: String? = null
        private set

    @Volatile
    var connectionStatus: ConnectionStatus = ConnectionStatus.DISCONNECTED
        private set

    /** Logs in (a JWT names the user); an anonymous user is made on first use otherwise. */
    fun loginUser(jwt: String): OperationResult {
        if (jwt.isBlank()) return OperationResult.Failure(IllegalArgumentException("empty JWT"))
        // Zendesk's servers verify the JWT in the SDK; here any non-blank text passes, the same
        // text always giving the same name-based user id.
        val user = User(id = UUID.nameUUIDFromBytes(jwt.toByteArray()).toString())
        currentUser = user
        conversations.clear()
        return OperationResult.Success(user)
    }

    fun logoutUser(): OperationResult {
        val user = currentUser ?: return OperationResult.Failure(IllegalStateException("no user is logged in"))
        currentUser = null
        conversations.clear()
        return OperationResult.Success(user)
    }

    fun createConversation(): OperationResult {
        val user = ensureUser()
        val now = LocalDateTime.now()
        val me = Participant(id = UUID.randomUUID().toString(), userId = user.id)
        val conversation = Conversation(
            id = UUID.randomUUID().toString(),
            isDefault = conversations.isEmpty(),
            lastUpdatedAt = now,
            myself = me,
        )
        conversations[conversation.id] = conversation
        return OperationResult.Success(conversation)
    }

    fun getConversation(conversationId: String): OperationResult =
        conversations[conversationId]?.let { OperationResult.Success(it) }
            ?: OperationResult.Failure(NoSuchElementException("no conversation $conversationId"))

    /** The `limit` most recently updated conversations. */
    fun getConversations(limit: Int): OperationResult = OperationResult.Success(sorted().take(limit))

    /** The default conversation, made on first use. */
    fun defaultConversation(): Conversation =
        sorted().firstOrNull { it.isDefault } ?: (createConversation() as OperationResult.Success).value as Conversation

    /** Sends a message from the app's user: it is stored as sent in its conversation. */
    fun sendMessage(message: Message, conversationId: String): OperationResult {
        val conversation = conversations[conversationId]
            ?: return OperationResult.Failure(NoSuchElementException("no conversation $conversationId"))
        val now = LocalDateTime.now()
        val author = Author(userId = conversation.myself.userId)
        // The SDK delivers the message to Zendesk's servers; here it is marked SENT at once and no
        // reply ever arrives.
        val sent = message.copy(author = author, status = MessageStatus.SENT, created = message.created ?: now)
        val updated = conversation.copy(
            messages = conversation.messages.filterNot { it.localId == sent.localId } + sent,
            lastUpdatedAt = now,
        )
        conversations[conversationId] = updated
        return OperationResult.Success(sent)
    }

    fun updatePushNotificationToken(pushNotificationToken: String): OperationResult {
        // Only stored; the SDK registers the token with Zendesk for push messages.
        this.pushNotificationToken = pushNotificationToken
        return OperationResult.Success(pushNotificationToken)
    }

    fun resume(): OperationResult {
        // Set at once with no server connection, so CONNECTING and CONNECTED_REALTIME are never
        // reached in this stub.
        connectionStatus = ConnectionStatus.CONNECTED
        return OperationResult.Success(ConnectionStatus.CONNECTED)
    }

    fun pause(): OperationResult {
        connectionStatus = ConnectionStatus.DISCONNECTED
        return OperationResult.Success(ConnectionStatus.DISCONNECTED)
    }

    private fun ensureUser(): User = currentUser ?: User(id = UUID.randomUUID().toString()).also { currentUser = it }

    private fun sorted(): List<Conversation> = conversations.values.sortedByDescending { it.lastUpdatedAt }
}
