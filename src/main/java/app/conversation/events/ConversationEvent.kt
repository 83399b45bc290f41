/*
 * Sealed base type, so a when over conversation events can be exhaustive.
 */
package app.conversation.events

sealed class ConversationEvent
