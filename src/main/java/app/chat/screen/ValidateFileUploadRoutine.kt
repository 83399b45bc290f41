/*
 * Validates a picked file URI; its success callback turns the loading indicator off, and each
 * emission goes to a FileUploadCollector that starts the upload.
 */
package app.chat.screen

import android.net.Uri
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel

internal suspend fun ChatScreenViewModel.validateFileUploadRoutine(
    uri: Uri
) {
    validateFileUploadUseCase(
        uri,
        onLoading = {
        },
        onSuccess = {
            processAction(
                ChatScreenAction.SetLoadingAction(false)
            )
        },
        onError = {
        }
    ).collect(
        FileUploadCollector(
            this,
            uri
        )
    )
}
