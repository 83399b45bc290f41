/*
 * Event carrying a push token that has been prepared.
 */
package app.conversation.state

internal data class PushTokenPrepared(
    val pushToken: String
) : ConversationEvent()
