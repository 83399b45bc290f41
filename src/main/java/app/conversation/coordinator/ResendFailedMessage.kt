/*
 * Action pairing a failed FormMessageContainer with its conversation id.
 */
package app.conversation.coordinator

import app.messages.FormMessageContainer

data class ResendFailedMessage(
    val failedMessageContainer: FormMessageContainer,
    val conversationId: String,
) : Action()
