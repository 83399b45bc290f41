/*
 * Event carrying a list of chat messages, a separate type from AddMessageItemsEvent.
 */
package app.chat.contract

import com.example.domain.model.chat.ChatMessageInfo

data class SetMessageItemsEvent(val items: List<ChatMessageInfo>) : ChatEvent()
