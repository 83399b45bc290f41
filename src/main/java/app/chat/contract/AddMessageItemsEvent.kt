/*
 * Carries a list of chat messages as a ChatEvent, compared by content.
 */
package app.chat.contract

import com.example.domain.model.chat.ChatMessageInfo

data class AddMessageItemsEvent(val items: List<ChatMessageInfo>) : ChatEvent()
