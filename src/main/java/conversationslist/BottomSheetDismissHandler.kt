/*
 * Hides the screen's create-conversation failure sheet first, then reports the dismissal through
 * the rendering's dismiss-error callback.
 */
package conversationslist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class BottomSheetDismissHandler(
    private val view: ConversationsListScreenView,
) : Function0<Unit> {

    override fun invoke() {
        view.createConversationFailedBottomSheet.dismiss()
        view.rendering.onDismissCreateConversationError.invoke()
    }
}
