/*
 * Click handler that passes the file message's media URL to the supplied callback when invoked.
 */
package app.messagelog.render

import zendesk.conversationkit.android.model.MessageContent

internal class FileClickAction(
    private val onClick: (String) -> Unit,
    private val file: MessageContent.File
) : () -> Unit {
    override fun invoke() {
        val mediaUrl = file.mediaUrl
        onClick(mediaUrl)
    }
}
