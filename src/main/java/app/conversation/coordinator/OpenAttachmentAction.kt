/*
 * Opens a clicked attachment. Images go to the in-app image viewer, which reuses the activity's
 * credentials; anything else goes to whichever app handles ACTION_VIEW for the URL.
 */
package app.conversation.coordinator

import android.content.Intent
import android.net.Uri
import app.conversation.ClickSource
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

internal class OpenAttachmentAction(
    private val attachmentType: ClickSource,
    private val activity: ConversationActivity,
    private val url: String?
) : () -> Unit {

    override fun invoke() {
        // Only ClickSource.IMAGE uses the viewer; every other source takes the else branch.
        if (attachmentType == ClickSource.IMAGE) {
            activity.startActivity(
                ImageViewerIntentBuilder(activity, activity.intent.credentials)
                    .withUri(url)
                    .build()
            )
        } else {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
