/*
 * Singleton ConversationEvent instance that carries no data of its own.
 */
package app.conversation.state

internal object ConversationEventCompanion : ConversationEvent()
