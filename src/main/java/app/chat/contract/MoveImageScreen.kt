/*
 * Event carrying a chat file item that may be null, as a ChatEvent.
 */
package app.chat.contract

import com.example.domain.model.chat.ChatContentFileInfo

data class MoveImageScreenEvent(val item: ChatContentFileInfo?) : ChatEvent()
