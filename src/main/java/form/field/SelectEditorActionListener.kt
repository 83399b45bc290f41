/*
 * Handles the keyboard action on a select field's text box by choosing an option when suggestions
 * allow it.
 */
package form.field

import android.view.KeyEvent
import android.widget.TextView

class SelectEditorActionListener(
    private val adapter: FieldInputAdapter,
    private val rendering: SelectRendering,
    private val owner: FieldInputView
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val autocomplete = owner.autoCompleteTextView
        // A selection happens only when text is typed, the dropdown is showing and the adapter has
        // valid suggestions.
        if (autocomplete.text.isNullOrEmpty().not() &&
            autocomplete.isPopupShowing &&
            adapter.hasValidSuggestions()
        ) {
            val topListOption = adapter.getItem(0)
            // An option already selected in the rendering wins over the top suggestion: with
            // selection b and top row a, b is selected again.
            val lastSelectedOption = selectedOptionOf(rendering)
            owner.selectOption(
                selectOption = lastSelectedOption ?: topListOption,
                adapter,
                rendering
            )
        }
        // The check-mark callback fires on every action, whether or not an option was chosen.
        rendering.onCheckMarkPressed()
        // Returning false leaves the action unconsumed, so its default handling still runs.
        return false
    }
}
