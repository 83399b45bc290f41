package form.field

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * OnEditorActionListener that progresses to the next field when the IME next action is triggered and the form
 * can progress.
 */
internal class ProgressEditorActionListener(
    private val formView: FormView,
    private val progressToNextField: AdvanceAndRecordAction,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            // Only the next action is handled, and only when the form allows moving on.
            EditorInfo.IME_ACTION_NEXT -> if (formView.canProgress) {
                progressToNextField()
            }
        }
        // Always false so the system still performs its default handling of the action.
        return false
    }
}
