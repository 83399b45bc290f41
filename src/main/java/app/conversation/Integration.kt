package app.conversation

/**
 * Constructor is internal, so instances are created only inside this module.
 */
data class Integration
/**
 * Creates a new integration.
 *
 * @param id The integration ID.
 * @param canUserCreateMoreConversations Whether a customer can create new conversations for this client.
 * @param canUserSeeConversationList Whether a customer can see the list of conversations for this client.
 */
internal constructor(
    val id: String,
    val canUserCreateMoreConversations: Boolean,
    val canUserSeeConversationList: Boolean
)
