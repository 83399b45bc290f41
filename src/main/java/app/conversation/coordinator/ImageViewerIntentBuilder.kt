/*
 * Builds an Intent for ImageViewerActivity, setting credentials at construction and an image uri
 * through withUri. Because build returns the same intent instance, later withUri calls still
 * change it.
 */
package app.conversation.coordinator

import android.content.Context
import android.content.Intent
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity

class ImageViewerIntentBuilder(context: Context, credentials: String) {

    private val intent = Intent(context, ImageViewerActivity::class.java)

    init {
        intent.setCredentials(credentials)
    }

    fun withUri(uri: String): ImageViewerIntentBuilder {
        intent.setUri(uri)
        return this
    }

    fun build(): Intent = intent
}
