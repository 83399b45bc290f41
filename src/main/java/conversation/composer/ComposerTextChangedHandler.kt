/*
 * Text-change callback: non-blank text calls the view's a(true), and every change, blank or not,
 * goes trimmed to d.onTextChanged.
 */
package conversation.composer

import android.text.Editable
import zendesk.ui.android.conversation.composer.MessageComposerView

class ComposerTextChangedHandler (
    private val view: MessageComposerView
) : Function1<Editable?, Unit> {
    override fun invoke(editable: Editable?) {
        view.run {
            if (editable != null && !editable.isBlank()) {
                a(true)
            }
            // A null editable becomes the string "null" here, because toString is called on the
            // nullable value.
            d.onTextChanged(editable.toString().trim())
        }
    }
}
