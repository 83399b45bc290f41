/*
 * Watches focus changes across the view tree: when the newly focused view has id zma_dock_fragment
 * the first branch runs. Any other focus, including a null newFocus, takes the second branch,
 * handing KeyboardHelper a ScrollToBottomAction built from the same logView.
 */
package app.messagelog.render

import android.view.View
import android.view.ViewTreeObserver
import keyboard.KeyboardHelper
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import com.cyrabex.buyer.R

internal class MessageLogFocusListener(
    private val logView: MessageLogView
) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        logView.run {
            if (newFocus?.id == R.id.zma_dock_fragment) {
                f = true
                a.stopScroll()
            } else {
                f = false
                KeyboardHelper.onKeyboardShown(
                    a,
                    ScrollToBottomAction(a, this)
                )
            }
        }
    }
}
