/*
 * Fills a FileState for an image message the same way file messages are handled: name from the
 * URL, size from the message, icon color from direction and status, width and drawable from the
 * cell style. Colors are resolved against the parent ViewGroup's context.
 */
package app.messagelog.render

import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.messages.CellStyle
import app.messages.MessageDirection
import kotlin.NoWhenBranchMatchedException
import attachment.FileState
import zendesk.conversationkit.android.model.MessageContent
import com.cyrabex.buyer.R

internal class ImageStateUpdate(
    private val image: MessageContent.Image,
    private val cellWidth: Int,
    private val bubbleInfo: CellStyle,
    private val parentView: ViewGroup,
    private val defaultColor: Int
) : (FileState) -> FileState {
    override fun invoke(state: FileState): FileState {
        // The query parameter name wins over the path: …/img/x1.jpg?name=photo.jpg gives
        // photo.jpg, …/img/x1.jpg gives x1.jpg, and a NullPointerException while parsing falls
        // back to the path segment.
        val name = image.mediaUrl.substringAfterLast("/")
        val filename = try {
            Uri.parse(image.mediaUrl).getQueryParameter("name") ?: name
        } catch (e: NullPointerException) {
            name
        }
        val size = image.mediaSize
        val backgroundColor = if (bubbleInfo.direction == MessageDirection.INBOUND) {
            ContextCompat.getColor(parentView.context, R.color.zma_primary_reverse)
        } else {
            // branches follow the declaration order of MessageStatus
            when (bubbleInfo.status.ordinal) {
                // Ordinals 0 and 2 both go through adjustAlpha, from defaultColor and from the
                // pressed primary color; 1 uses defaultColor unchanged; higher ordinals throw.
                0 -> MessagingUiHelper.adjustAlpha(defaultColor)
                1 -> defaultColor
                2 -> {
                    val tempColor = ContextCompat.getColor(
                        parentView.context,
                        R.color.zma_state_primary_pressed
                    )
                    MessagingUiHelper.adjustAlpha(tempColor)
                }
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
