/*
 * Callback with no arguments that makes the composer view render its attach menu each time it is
 * invoked.
 */
package conversation.composer

import zendesk.ui.android.conversation.composer.MessageComposerView

class AttachMenuRenderHandler (
    private val view: MessageComposerView,
) : Function0<Unit> {
    override fun invoke() {
        view.run {
            this.renderAttachMenu()
        }
    }
}
