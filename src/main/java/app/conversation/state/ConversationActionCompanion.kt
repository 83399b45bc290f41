/*
 * Singleton ConversationAction instance that carries no data of its own.
 */
package app.conversation.state

internal object ConversationActionCompanion : ConversationAction()
