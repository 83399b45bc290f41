/*
 * Rebuilds an image viewer rendering with ImageViewerStateRenderer as its state function and
 * ImageViewerBackHandler for the back button, both built from the same arguments.
 */
package app.conversation.coordinator

import app.ui.imageviewer.ImageViewerRendering

class ImageViewerRenderingRenderer(
  private val arguments: ImageViewerArguments,
  private val renderer: BooleanFirstFlow
) : (ImageViewerRendering) -> ImageViewerRendering {

  override fun invoke(rendering: ImageViewerRendering): ImageViewerRendering = rendering.toBuilder()
    .state(ImageViewerStateRenderer(arguments, renderer))
    .onBackButtonClicked(ImageViewerBackHandler(arguments))
    .build()
}
