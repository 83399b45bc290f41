/*
 * Prepares an image viewer activity. It injects dependencies when the messaging component exists,
 * sets up the conversation view model, and then builds the screen coordinator. The coordinator
 * gets the intent's image URI, the on-primary color, a back handler, the renderer and that view
 * model. View model setup has to come first because the coordinator reads it.
 */
package app.conversation.coordinator

import androidx.core.content.ContextCompat
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity
import com.cyrabex.buyer.R

internal class ImageViewerSetupCoroutine(
    private val activity: ImageViewerActivity,
    private val dependencies: ImageViewer
) {
    suspend operator fun invoke() {
        // Inject the activity's dependencies when the messaging component is available
        MessagingSingletons.messagingSingleton.messagingComponent()
            ?.imageViewerActivityComponent()?.let {
                // If the component or create() returns null, injection is skipped without error.
                it.create(this.activity, this.activity, this.activity.intent.extras)?.inject(this.activity)
            }

        this.activity.setupConversationScreenViewModel()
        val uri = ImageUriResolver.getUri(this.activity.intent)
        val color = ContextCompat.getColor(this.activity, R.color.zma_color_on_primary)
        this.activity.imageViewerScreenCoordinator = ImageViewerArguments(
            imageUri = uri,
            color = color,
            onBackButtonClicked = { this.activity.onBackPressed() },
            imageViewerRenderer = this.dependencies,
            conversationScreenViewModel = this.activity.conversationScreenViewModel
        )
    }
}
