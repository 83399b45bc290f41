/*
 * Copies the image uri and color from the arguments into the viewer state. The primary colour
 * comes from the BooleanFirstFlow colour theme and is null when there is no theme.
 */
package app.conversation.coordinator

import app.ui.imageviewer.ImageViewerState

class ImageViewerStateRenderer(
  private val arguments: ImageViewerArguments,
  private val viewModel: BooleanFirstFlow
) : (ImageViewerState) -> ImageViewerState {

  override fun invoke(state: ImageViewerState) = state.copy(
    imageUri = arguments.imageUri,
    color = arguments.color,
    primaryColor = viewModel.colorTheme?.primaryColor
  )
}
