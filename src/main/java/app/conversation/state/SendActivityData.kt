/*
 * Action to send activity data to the conversation with the given id.
 */
package app.conversation.state

import app.conversation.ActivityData

internal data class SendActivityData(
    val activityData: ActivityData,
    val conversationId: String
) : ConversationAction()
