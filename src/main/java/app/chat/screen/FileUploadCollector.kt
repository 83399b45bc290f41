/*
 * Reacts to each upload-validation emission, whatever its Boolean value, by converting the picked
 * URI to a file and then switching the screen to the uploading state.
 */
package app.chat.screen

import android.net.Uri
import app.navigation.FileTransferState
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FileUploadCollector(
    private val viewModel: ChatScreenViewModel,
    private val uri: Uri,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.convertUriToFile(uri)
        viewModel.processAction(FileTransferState.FILE_UPLOADING)
    }
}
