/*
 * Action to replace the stored push token with this value.
 */
package app.conversation.state

internal data class UpdatePushToken(
    val pushToken: String
) : ConversationAction()
