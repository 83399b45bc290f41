/*
 * Immutable Action value holding a conversation id and its composer text.
 */
package app.conversation.coordinator

data class PersistComposerText(
    val conversationId: String,
    val composerText: String,
) : Action()
