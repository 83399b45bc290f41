/*
 * ChatEvent wrapping one FileErrorKind, the same type as ChatScreenUiState.dialogMessage.
 */
package app.chat.contract

import app.navigation.FileErrorKind

data class ShowDialogMessageEvent(val type : FileErrorKind) : ChatEvent()
