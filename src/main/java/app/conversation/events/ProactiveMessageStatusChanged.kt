/*
 * Conversation event carrying the new ProactiveMessageStatus after it changed.
 */
package app.conversation.events

import app.conversation.ProactiveMessageStatus

data class ProactiveMessageStatusChanged(val status: ProactiveMessageStatus) : ConversationEvent()
