/*
 * Fills a FileState for an upload, taking its name and size directly from the upload rather than
 * parsing a URL. It chooses the icon color from direction and status, and sets both widths and the
 * bubble drawable from the cell style.
 */
package app.messagelog.render

import androidx.core.content.ContextCompat
import app.messages.CellStyle
import app.messages.MessageDirection
import kotlin.NoWhenBranchMatchedException
import attachment.FileState
import attachment.FileView
import zendesk.conversationkit.android.model.MessageContent
import com.cyrabex.buyer.R

internal class FileUploadStateUpdate(
    private val upload: MessageContent.FileUpload,
    private val cellWidth: Int,
    private val bubbleInfo: CellStyle,
    private val view: FileView,
    private val defaultColor: Int
) : (FileState) -> FileState {
    override fun invoke(state: FileState): FileState {
        val filename = upload.name
        val size = upload.size
        val backgroundColor = if (bubbleInfo.direction == MessageDirection.INBOUND) {
            ContextCompat.getColor(view.context, R.color.zma_primary_reverse)
        } else {
            // branches follow the declaration order of MessageStatus
            when (bubbleInfo.status.ordinal) {
                // Ordinal 0 adjusts defaultColor through adjustAlpha, 1 uses it as is, and
                // ordinals above 2 throw NoWhenBranchMatchedException.
                0 -> MessagingUiHelper.adjustAlpha(defaultColor)
                1 -> defaultColor
                // Unlike the file and image updates, ordinal 2 uses the image background color
                // without adjustAlpha.
                2 ->
                    ContextCompat
                        .getColor(view.context, R.color.zma_background_image_background)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        return state
            .copy(
                filename = filename,
                fileSize = size,
                cellWidth = cellWidth,
                fileViewWidth = cellWidth,
                fileTypeIconColor = backgroundColor,
                backgroundDrawable =
                MessagingUiHelper.getCellDrawable(
                    bubbleInfo.shape,
                    bubbleInfo.direction
                )
            )
    }
}
