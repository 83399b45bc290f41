/*
 * Pairs a chat event type with the numeric ID of the message it concerns.
 */
package chat.event

import app.route.ChatEventType

data class EventBusInfo (
    val type: ChatEventType,
    val messageId: Int
)
