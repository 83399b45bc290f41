/*
 * Forwards a create-button click to the view's rendering callback, which is looked up at click
 * time rather than at construction.
 */
package conversationslist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class CreateButtonClickHandler(
    private val view: ConversationsListScreenView
) : Function0<Unit> {

    override fun invoke() = view.rendering.onCreateConvoButtonClicked.invoke()
}
