/*
 * On a send click, hands c's trimmed text to d.onSendButtonClicked, then clears c.
 */
package conversation.composer

import zendesk.ui.android.conversation.composer.MessageComposerView

class SendClickHandler (
    private val view: MessageComposerView
) : Function0<Unit> {
    override fun invoke() {
        view.run {
            d.onSendButtonClicked(c.text.toString().trim())
            // The text is cleared only after it has been read and sent.
            c.setText(null)
        }
    }
}
