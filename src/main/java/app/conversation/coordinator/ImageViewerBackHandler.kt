/*
 * Forwards a back press to the callback stored in the image viewer arguments.
 */
package app.conversation.coordinator

class ImageViewerBackHandler(private val arguments: ImageViewerArguments) : () -> Unit {
    override fun invoke() = arguments.onBackButtonClicked()
}
