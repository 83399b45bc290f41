/*
 * A chat list entry offering a list of ConversationKit reply actions together.
 */
package app.messages

import zendesk.conversationkit.android.model.MessageAction

data class QuickReply(override val id: String, val replies: List<MessageAction.Reply>) : ChatItem(id)
