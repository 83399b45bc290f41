package app.chat.contract

import com.example.domain.model.chat.ChatMessageInfo

/**
 * Event wrapping one chat message, where the list events carry several.
 */
data class ObserveMessageItemEvent(val item: ChatMessageInfo) : ChatEvent()
