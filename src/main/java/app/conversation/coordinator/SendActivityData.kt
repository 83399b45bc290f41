/*
 * Internal Action bundling ActivityData with the target conversation id.
 */
package app.conversation.coordinator

import app.conversation.ActivityData

internal data class SendActivityData(
    val activityData: ActivityData,
    val conversationId: String,
) : Action()
