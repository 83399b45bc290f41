/*
 * Event with a proactive message referral result and whether a refresh should follow.
 */
package app.conversation.state

import app.conversation.events.OperationResult

internal data class ProactiveMessageReferral(
    val result: OperationResult,
    val shouldRefresh: Boolean
) : ConversationEvent()
