/*
 * Turns each downloaded file URI from a download flow into a system notification through the view
 * model's notification helper.
 */
package app.chat.screen

import android.net.Uri
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ChatFileDownloadCollector(
    private val viewModel: ChatScreenViewModel,
    private val roomId: String
) : FlowCollector<Uri> {
    override suspend fun emit(fileUri: Uri) {
        // The room ID doubles as the notification ID, so every download in one room reuses it.
        val fileDownloadNotificationId = roomId
        viewModel.notificationHelper.showNotification(
            fileDownloadNotificationId,
            fileUri,
            "CHAT_IMAGE_DOWNLOAD",
            "Download..",
            "Notifications for downloaded files",
            "File Download"
        )
    }
}
