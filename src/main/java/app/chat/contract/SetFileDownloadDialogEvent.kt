/*
 * Event carrying a file item for the download dialog; the item may be null.
 */
package app.chat.contract

import com.example.domain.model.chat.ChatContentFileInfo

data class SetFileDownloadDialogEvent(val item: ChatContentFileInfo?) : ChatEvent()
