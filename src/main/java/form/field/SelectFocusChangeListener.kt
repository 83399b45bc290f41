/*
 * Reacts to focus moving on a select field: it notifies the rendering, revalidates, refreshes the
 * dropdown and then resets the text box.
 */
package form.field

import android.view.View
import app.view.BookingFinishedScreen

class SelectFocusChangeListener(
    private val adapter: FieldInputAdapter,
    private val rendering: SelectRendering,
    private val owner: FieldInputView
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        rendering.onFieldFocusChanged(hasFocus)
        owner.validate(true)
        owner.updateDropdown()

        val autocomplete = owner.autoCompleteTextView
        // Checks the text box's own focus, not hasFocus: on leaving, it shows the selected
        // option's label and clears suggestions; on entering, it restores any invalid typed query
        // and filters on it.
        if (autocomplete.hasFocus().not()) {
            // Passing false sets the text without starting dropdown filtering.
            autocomplete.setText(adapter.currentSelectedOption.label, false)
            adapter.resetSuggestions()
        } else {
            autocomplete.setText(adapter.invalidTypedTextQuery ?: "", false)
            adapter.performFilterOnInvalidTypedQuery()
        }

        if (hasFocus) {
            // focus changed and have an option selected
            selectedOptionOf(rendering)?.let {
                // Selects the adapter's current option again, not the option found in the
                // rendering.
                owner.selectOption(adapter.currentSelectedOption, adapter, rendering)
            }

            // Opens the suggestions and relayouts the screen for the keyboard.
            autocomplete.run {
                showDropDown()
                BookingFinishedScreen.requestLayoutOnKeyBoardShown(this)
            }
        }
    }
}
