/*
 * Starts two independent coroutines in the given scope. One initializes the activity's image
 * viewer screen coordinator. The other rebuilds the messaging theme from the activity's settings
 * and its light and dark colors, then refreshes the view model with it. The two launches are not
 * ordered against each other.
 */
package app.conversation.coordinator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity

internal class ImageViewerLaunchCoroutine(
    private val scope: CoroutineScope,
    private val activity: ImageViewerActivity
) {
    operator fun invoke() {
        this.scope.launch {
            // ImageViewerSetupCoroutine assigns this coordinator, so setup has to finish before
            // this runs.
            this@ImageViewerLaunchCoroutine.activity.imageViewerScreenCoordinator.init()
        }
        this.scope.launch {
            this@ImageViewerLaunchCoroutine.activity.conversationScreenViewModel.refreshTheme(
                getMessagingTheme(
                    this@ImageViewerLaunchCoroutine.activity,
                    this@ImageViewerLaunchCoroutine.activity.messagingSettings,
                    this@ImageViewerLaunchCoroutine.activity.userLightColors,
                    this@ImageViewerLaunchCoroutine.activity.userDarkColors
                )
            )
        }
    }
}
