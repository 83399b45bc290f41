/*
 * A screen event that carries two required values: an app version and a file info.
 */
package ui.screen

import com.example.domain.model.chat.ChatContentFileInfo

data class InitEvent(
    val appVersion: String,
    val fileInfo: ChatContentFileInfo,
) : ScreenEvent()
