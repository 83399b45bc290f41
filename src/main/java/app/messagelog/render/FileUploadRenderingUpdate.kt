/*
 * Rebuilds a FileRendering for a file upload: it picks an icon tint and a cell color, then
 * installs a FileUploadStateUpdate for the displayed state and a RetryAction as the cell click
 * handler.
 */
package app.messagelog.render

import androidx.core.content.ContextCompat
import app.conversation.MessageStatus
import app.messages.CellStyle
import app.messages.MessageDirection
import attachment.FileRendering
import attachment.FileView
import zendesk.conversationkit.android.model.MessageContent
import com.cyrabex.buyer.R

internal class FileUploadRenderingUpdate(
    private val iconColor: Int?,
    private val view: FileView,
    private val bubbleInfo: CellStyle,
    private val tint: Int?,
    private val upload: MessageContent.FileUpload,
    private val onRetry: (CellStyle) -> Unit
) : (FileRendering) -> FileRendering {
    override fun invoke(fileRendering: FileRendering): FileRendering {
        val localRendering: FileRendering = fileRendering

        val defaultIconTintColor =
            iconColor ?: ContextCompat.getColor(view.context, R.color.zma_icon_tint)

        val messageCellColor =
            if (bubbleInfo.direction == MessageDirection.INBOUND) {
                ContextCompat.getColor(view.context, R.color.zma_background_secondary)
            } else if (bubbleInfo.status == MessageStatus.FAILED) {
                ContextCompat.getColor(view.context, R.color.zma_background_error)
            } else if (bubbleInfo.direction == MessageDirection.OUTBOUND && bubbleInfo.status == MessageStatus.SENT) {
                tint ?: ContextCompat.getColor(view.context, R.color.zma_primary)
            } else {
                // Remaining cases, such as an outbound status other than FAILED or SENT, use the
                // tint or primary color through adjustAlpha.
                MessagingUiHelper
                    .adjustAlpha(
                        tint ?: ContextCompat.getColor(view.context, R.color.zma_primary)
                    )
            }
        // RetryAction captures this bubbleInfo, so a tap retries only if the status was FAILED
        // when this rendering was built.
        return localRendering
            .toBuilder()
            .state(
                FileUploadStateUpdate(
                    upload = this.upload,
                    cellWidth = messageCellColor,
                    bubbleInfo = bubbleInfo,
                    view = view,
                    defaultColor = defaultIconTintColor
                )
            )
            .onCellClicked(
                RetryAction(bubbleInfo, onRetry)
            )
            .build()
    }
}
