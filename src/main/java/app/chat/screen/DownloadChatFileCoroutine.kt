/*
 * Streams a download of the content's location through the view model and passes each emission to
 * a ChatFileDownloadCollector for the same content.
 */
package app.chat.screen

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.ChatContentFileInfo

class DownloadChatFileCoroutine(
    private val viewModel: ChatScreenViewModel,
    private val contentFileInfo: ChatContentFileInfo
) {
    suspend operator fun invoke() {
        viewModel
            .fileDownloadUseCase(contentFileInfo.location, {}, {})
            .collect(ChatFileDownloadCollector(viewModel, contentFileInfo))
    }
}
