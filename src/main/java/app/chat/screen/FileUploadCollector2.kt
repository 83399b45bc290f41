/*
 * For each collected pre-signed URL response, asks the view model to upload the held file with its
 * MIME type using that response.
 */
package app.chat.screen

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.PostPreSignedUrlResponse
import com.example.domain.model.file_convert.FileUriToFileItemInfo
import kotlinx.coroutines.flow.FlowCollector

class FileUploadCollector2(
    private val viewModel: ChatScreenViewModel,
    private val fileItem: FileUriToFileItemInfo
): FlowCollector<PostPreSignedUrlResponse>{
    override suspend fun emit(value: PostPreSignedUrlResponse) {
        viewModel.requestFileUpload(
            fileItem.file!!,
            fileItem.mimeType,
            value
        )
    }
}
