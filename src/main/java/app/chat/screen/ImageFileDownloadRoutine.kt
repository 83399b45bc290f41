/*
 * Downloads the image described in the screen state and passes each emitted result to an
 * ImageDownloadCollector bound to this view model.
 */
package app.chat.screen

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatImageScreenViewModel

internal suspend fun ChatImageScreenViewModel.imageFileDownloadRoutine() {
    // The state is read once here, so later state changes do not alter this download.
    val imageScreenUiState = uiState.value
    val imageFileInfo = imageScreenUiState.imageFileInfo
    fileDownloadUseCase(
        fileUrl = imageFileInfo.location,
        onLoading = {
        },
        onSuccess = {

        }
    ).collect(
        collector = ImageDownloadCollector(
            this
        )
    )
}
