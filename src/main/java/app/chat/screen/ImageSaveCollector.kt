/*
 * Posts a download notification for each saved-file URI, logging each emission first; a null URI
 * is passed to the notification helper as is.
 */
package app.chat.screen

import android.net.Uri
import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatImageScreenViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ImageSaveCollector(
    private val viewModel: ChatImageScreenViewModel,
    private val roomId: String
) : FlowCollector<Uri?> {
    override suspend fun emit(fileUri: Uri?) {
        Log.d("AP_LOG", "saveFileToDevice Collect")
        // Using the room ID as the notification ID means every save in one room shares it.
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
