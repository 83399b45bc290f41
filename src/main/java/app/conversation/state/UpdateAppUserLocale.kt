/*
 * Action to update the app user's locale to the given device locale.
 */
package app.conversation.state

internal data class UpdateAppUserLocale(
    val deviceLocale: String
) : ConversationAction()
