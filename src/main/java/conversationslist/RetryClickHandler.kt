/*
 * Forwards a retry-button press to the view's rendering, looking up the callback on each press.
 */
package conversationslist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class RetryClickHandler(
    private val view: ConversationsListScreenView
) : Function0<Unit> {
    override fun invoke() = view.rendering.onRetryButtonClicked.invoke()
}
