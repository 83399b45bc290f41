/*
 * Holds a loading flag, app version and image file info, and every field has a default, so a
 * no-argument instance is valid.
 */
package ui.screen

import com.cyrabex.buyer.base.UiState
import com.example.domain.model.chat.ChatContentFileInfo

data class ChatImageScreenUiState(
    val isLoading: Boolean = false, val appVersion: String = "",
    val imageFileInfo: ChatContentFileInfo = ChatContentFileInfo(),
) : UiState
