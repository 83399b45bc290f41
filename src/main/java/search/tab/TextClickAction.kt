/*
 * Runs clickAction directly in mode 0, but only for a non-blank label; any other mode attaches the
 * label and a click handler as semantics.
 */
package search.tab

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

class TextClickAction(
    private val label: String,
    val clickAction: () -> Unit,
    private val mode: Int
) : (Any?) -> Unit {

    // mode 0 handles a keyboard action, any other mode sets the click semantics
    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                if (label.isNotBlank()) {
                    clickAction()
                }
            }
            else -> {
                // In non-zero modes, a receiver that is not a SemanticsPropertyReceiver, or is
                // null, makes this cast fail at runtime.
                with(receiver as SemanticsPropertyReceiver) {
                    contentDescription = label
                    onClick {
                        clickAction()
                        // Returning true reports the click as handled.
                        true
                    }
                }
            }
        }
    }
}
