/*
 * Click action that passes the captured cell style to onRetry only when its status is FAILED; any
 * other status does nothing.
 */
package app.messagelog.render

import app.conversation.MessageStatus
import app.messages.CellStyle

internal class RetryAction(
    private val bubbleInfo: CellStyle,
    private val onRetry: (CellStyle) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (bubbleInfo.status == MessageStatus.FAILED) {
            onRetry(bubbleInfo)
        }
    }
}
