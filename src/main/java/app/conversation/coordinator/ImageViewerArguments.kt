/*
 * Bundles what an image viewer needs. From init, it keeps collecting the view model's conversation
 * screen state and hands each value to an ImageViewerStateCollector built around these arguments.
 */
package app.conversation.coordinator

import androidx.annotation.ColorInt
import app.ui.imageviewer.ImageViewerRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel
import zendesk.ui.android.Renderer

class ImageViewerArguments(
  val imageUri: String,
  @ColorInt val color: Int?,
  val onBackButtonClicked: () -> Unit,
  val imageViewerRenderer: Renderer<ImageViewerRendering>,
  val conversationScreenViewModel: ConversationScreenViewModel
) {

  /**
   * This suspends until the flow completes or the calling coroutine is cancelled.
   */
  suspend fun init() {
    conversationScreenViewModel.conversationScreenState()
      .collect(ImageViewerStateCollector(this))
  }
}
