/*
 * Shows a toast event for a file-transfer state, keeps it for two seconds, then replaces it with
 * the CLEAR state.
 */
package app.chat.screen

import app.chat.contract.ShowToastMessageEvent
import app.navigation.FileTransferState
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import kotlinx.coroutines.delay

internal suspend fun ChatScreenViewModel.showThenClearEventRoutine(
    event: FileTransferState
) {
    setEvent(ShowToastMessageEvent(event))
    delay(2_000)
    setEvent(ShowToastMessageEvent(FileTransferState.CLEAR))
}
