/*
 * Sets a button to View.VISIBLE when mode is VISIBLE and to View.GONE for any other mode, when
 * run.
 */
package conversation.composer

import android.view.View
import android.widget.ImageButton
import conversation.composer.ComposerStateDefaults.Companion.VISIBLE
import zendesk.ui.android.conversation.composer.MessageComposerView

class ButtonVisibilityRunnable(
    val button: ImageButton,
    val composerView: MessageComposerView,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            VISIBLE -> button.visibility = View.VISIBLE
            else -> button.visibility = View.GONE
        }
        // Every run, whatever the mode, resets f on the composer view to null after the visibility
        // is set.
        composerView.f = null
    }
}
