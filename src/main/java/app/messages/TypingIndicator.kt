/*
 * A chat list entry for a typing indicator; its id defaults to a fresh random UUID string.
 */
package app.messages

import java.util.UUID

data class TypingIndicator(
    override val id: String = UUID.randomUUID().toString(),
    val avatarUrl: String
) : ChatItem(id)
