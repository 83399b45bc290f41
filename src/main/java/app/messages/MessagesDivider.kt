/*
 * A chat list entry that carries display text and a DividerType.
 */
package app.messages

data class MessagesDivider(
    override val id: String,
    val text: String,
    val type: DividerType
) : ChatItem(id)
