/*
 * Pushes each edit of a text field into state: after the text changes, the owner's rendering
 * becomes a copy holding the new text and is bound again.
 */
package form.field

import android.text.Editable
import android.text.TextWatcher

class TextFieldWatcher(
    private val rendering: TextRendering,
    private val owner: FieldInputView
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val updatedRendering = rendering.copy(state = rendering.state.copy(text = editable.toString()))
        owner.rendering = updatedRendering
        // The owner is rebound before the callbacks run, so they run after the view has taken the
        // new text.
        owner.bindState(owner.rendering.state, true)

        // The callbacks come from the rendering captured at construction, not from the new copy.
        rendering.onTextChanged(updatedRendering.state.text ?: "")
        rendering.onStateChanged(updatedRendering.state)
    }

    /**
     * Only afterTextChanged reacts; this callback and the next are empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
