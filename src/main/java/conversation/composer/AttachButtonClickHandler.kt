/*
 * Handles an attach-menu choice: passes the chosen id to d.onAttachButtonClicked on the composer
 * view, then dismisses the bottom sheet.
 */
package conversation.composer

import bottomsheet.BottomSheet
import zendesk.ui.android.conversation.composer.MessageComposerView

class AttachButtonClickHandler (
    private val view: MessageComposerView,
    private val bottomSheet: BottomSheet
) : Function1<Int, Unit> {
    override fun invoke(id: Int) {
        view.run {
            d.onAttachButtonClicked(id)
            // Dismissal comes after the id is forwarded.
            bottomSheet.dismiss()
        }
    }
}
