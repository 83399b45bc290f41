/*
 * Rebuilds a FileRendering for a file message: it resolves an icon tint and a cell color from
 * direction, status and tint. It then installs a FileMessageStateUpdate as the state updater and a
 * FileClickAction as the cell click handler before building. The incoming rendering is only read
 * through toBuilder.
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

internal class FileRenderingUpdate(
    private val iconColor: Int?,
    private val view: FileView,
    private val bubbleInfo: CellStyle,
    private val tint: Int?,
    private val file: MessageContent.File,
    private val onClick: (String) -> Unit
) : (FileRendering) -> FileRendering {
    override fun invoke(fileRendering: FileRendering): FileRendering {
        val localRendering: FileRendering = fileRendering
        // This value reaches the state updater as defaultColor, which drives the icon color for
        // outbound messages.
        val defaultIconTintColor =
            iconColor ?: ContextCompat.getColor(view.context, R.color.zma_icon_tint)
        val messageCellColor =
            if (bubbleInfo.direction == MessageDirection.INBOUND) {
                ContextCompat.getColor(view.context, R.color.zma_background_secondary)
            } else if (bubbleInfo.direction == MessageDirection.OUTBOUND && bubbleInfo.status == MessageStatus.SENT) {
                tint ?: ContextCompat.getColor(view.context, R.color.zma_primary)
            } else {
                // Reached for outbound messages with any status other than SENT and for any
                // direction that is neither inbound nor outbound; with a null tint this is
                // zma_primary passed through adjustAlpha.
                MessagingUiHelper
                    .adjustAlpha(
                        tint ?: ContextCompat.getColor(view.context, R.color.zma_primary)
                    )
            }

        return localRendering
            .toBuilder()
            .state(
                FileMessageStateUpdate(
                    file = this.file,
                    cellWidth = messageCellColor,
                    bubbleInfo = bubbleInfo,
                    view = view,
                    defaultColor = defaultIconTintColor
                )
            )
            .onCellClicked(FileClickAction(onClick, file))
            .build()
    }
}
