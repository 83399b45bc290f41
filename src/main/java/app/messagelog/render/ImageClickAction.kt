/*
 * Click handler passing the image message's media URL to the supplied callback on each invocation.
 */
package app.messagelog.render

import zendesk.conversationkit.android.model.MessageContent

internal class ImageClickAction(
    private val onClick: (String) -> Unit,
    private val image: MessageContent.Image
) : () -> Unit {
    override fun invoke() {
        val mediaUrl = image.mediaUrl
        onClick(mediaUrl)
    }
}
