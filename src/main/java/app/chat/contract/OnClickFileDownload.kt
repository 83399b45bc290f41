/*
 * Event carrying a file item for download; the item may be null.
 */
package app.chat.contract

import com.example.domain.model.chat.ChatContentFileInfo

data class OnClickFileDownloadEvent(val item: ChatContentFileInfo?) : ChatEvent()
