/*
 * Adjusts a connection banner rendering for the conversations list by turning the retry control
 * off and passing an ArrangementVertical built from the view as its state.
 */
package conversationslist

import connectionbanner.ConnectionBannerRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class ConnectionBannerUpdater(
    private val view: ConversationsListScreenView
) : Function1<ConnectionBannerRendering, ConnectionBannerRendering> {
    override fun invoke(
        initialRendering: ConnectionBannerRendering
    ): ConnectionBannerRendering = initialRendering.toBuilder().apply {
        showRetry(false)
        state(ArrangementVertical(view))
    }.build()
}
