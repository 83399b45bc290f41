/*
 * ChatEvent wrapping one FileTransferState, the same type as ChatScreenUiState.toastMessage.
 */
package app.chat.contract

import app.navigation.FileTransferState

data class ShowToastMessageEvent(val type : FileTransferState) : ChatEvent()
