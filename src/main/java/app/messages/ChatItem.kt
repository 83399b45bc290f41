/*
 * Closed base for chat list entries; each subclass supplies id by overriding the abstract
 * property.
 */
package app.messages

sealed class ChatItem(id: String) {
    abstract val id: String
}
