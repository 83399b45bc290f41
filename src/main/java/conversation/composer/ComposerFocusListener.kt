/*
 * Reacts to focus changes in one of three ways chosen by mode. MODE_COMPOSER and MODE_UPDATE both
 * cast the layout to MessageComposerView and call its a(true) while the watched child has focus: c
 * in composer mode, a in update mode. They call a(false) only when neither c nor a has focus and
 * c's text is blank or null. Any other mode treats the layout as a FieldInputView, reapplies its
 * current state and runs its static focus handler.
 */
package conversation.composer

import android.view.View
import android.widget.FrameLayout
import conversation.composer.ComposerStateDefaults.Companion.MODE_COMPOSER
import conversation.composer.ComposerStateDefaults.Companion.MODE_UPDATE
import form.field.FieldInputView
import zendesk.ui.android.conversation.composer.MessageComposerView

class ComposerFocusListener(
    val layout: FrameLayout,
    val mode: Int
    ) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when(mode){
            MODE_COMPOSER -> {
                val composerView = layout as MessageComposerView
                when {
                    composerView.c.hasFocus() -> composerView.a(true)
                    else -> if(!composerView.a.hasFocus() && composerView.c.text?.isBlank() != false)
                        composerView.a(false)
                }
            }
            MODE_UPDATE -> {
                val composerView = layout as MessageComposerView
                when {
                    composerView.a.hasFocus() -> composerView.a(true)
                    // If neither branch matches, nothing is called.
                    !composerView.c.hasFocus() && composerView.c.text?.isBlank() != false ->
                        composerView.a(false)
                }
            }
            else -> {
                val fieldView = layout as FieldInputView
                // The state currently held by stateHolder is passed back in, with true as the
                // second argument.
                fieldView.applyState(fieldView.stateHolder.state, true)
                FieldInputView.handleFocusChange(fieldView)
            }
        }
    }
}
