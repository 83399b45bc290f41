/*
 * Fills a FileState for a file message: it derives a display name and size from the message,
 * chooses the file-type icon color from direction and status, and sets both widths and the bubble
 * drawable from the cell style.
 */
package app.messagelog.render

import android.net.Uri
import androidx.core.content.ContextCompat
import app.messages.CellStyle
import app.messages.MessageDirection
import kotlin.NoWhenBranchMatchedException
import attachment.FileState
import attachment.FileView
import zendesk.conversationkit.android.model.MessageContent
import com.cyrabex.buyer.R

internal class FileMessageStateUpdate(
    private val file: MessageContent.File,
    private val cellWidth: Int,
    private val bubbleInfo: CellStyle,
    private val view: FileView,
    private val defaultColor: Int
) : (FileState) -> FileState {
    override fun invoke(state: FileState): FileState {
        // The fallback is everything after the last slash; a URL ending in
        // /files/abc.pdf?name=report.pdf yields report.pdf from the query, while /files/abc.pdf
        // with no query yields abc.pdf.
        val name = file.mediaUrl.substringAfterLast("/")
        val filename = try {
            Uri.parse(file.mediaUrl).getQueryParameter("name") ?: name
        } catch (e: NullPointerException) {
            name
        }
        val size = file.mediaSize
        val backgroundColor = if (bubbleInfo.direction == MessageDirection.INBOUND) {
            ContextCompat.getColor(view.context, R.color.zma_primary_reverse)
        } else {
            // branches follow the declaration order of MessageStatus
            when (bubbleInfo.status.ordinal) {
                // Ordinal 0 passes defaultColor through adjustAlpha, 1 uses it unchanged, 2
                // adjusts the pressed primary color, and any higher ordinal throws
                // NoWhenBranchMatchedException.
                0 -> MessagingUiHelper.adjustAlpha(defaultColor)
                1 -> defaultColor
                2 -> {
                    val tempColor = ContextCompat.getColor(
                        view.context,
                        R.color.zma_state_primary_pressed
                    )
                    MessagingUiHelper.adjustAlpha(tempColor)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The same cellWidth value fills both cellWidth and fileViewWidth.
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
