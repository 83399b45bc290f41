/*
 * Turns the keyboard's send action into a click on the form's done button, so sending from the
 * keyboard follows the same path as tapping that button.
 */
package form.field

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class DoneEditorActionListener(
    private val formView: FormView,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // True marks the send action as consumed; every other action returns false, leaving it to
        // the default handling.
        return when (actionId) {
            EditorInfo.IME_ACTION_SEND -> {
                formView.doneButton.performClick()
                true
            }
            else -> false
        }
    }
}
