/*
 * Rebuilds a connection banner rendering so that its retry click goes to the view's retry handler
 * and its banner matches the view's current connection status. The other settings come over from
 * the input rendering's builder. For example, a RECONNECTING status yields ReconnectingBanner.
 */
package app.conversation.coordinator

import app.conversation.events.ConnectionStatus
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class ConnectionBannerRenderingMapper(
    private val view: ConversationScreenView
) : (ConnectionBannerRendering) -> ConnectionBannerRendering {
    override fun invoke(connectionBannerRendering: ConnectionBannerRendering): ConnectionBannerRendering =
        connectionBannerRendering.toBuilder().onRetryClicked(view.a.onRetryConnectionClicked).state { state ->
            // The banner follows the current connection status; an unknown status shows no banner
            state.copy(
                banner = when (view.a.state.connectionStatus) {
                    ConnectionStatus.DISCONNECTED -> DisconnectedBanner
                    ConnectionStatus.RECONNECTING -> ReconnectingBanner
                    ConnectionStatus.CONNECTED -> ConnectedBanner
                    else -> NoBanner
                }
            )
        }.build()
}
