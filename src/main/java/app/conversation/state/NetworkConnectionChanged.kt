/*
 * Event reporting a new network connection status; it also implements the ConnectionChanged effect
 * interface.
 */
package app.conversation.state

import app.conversation.events.ConnectionStatus
import zendesk.conversationkit.android.internal.Effect.ConnectionChanged

internal data class NetworkConnectionChanged(
    override val connectionStatus: ConnectionStatus
) : ConversationEvent(), ConnectionChanged
