// Stand-in for the Zendesk conversation kit's effects (zendesk.conversationkit.android.internal.Effect), which no
// registry serves. Only what the app uses: the connection-changed effect with its status.
package zendesk.conversationkit.android.internal

import zendesk.conversationkit.android.ConnectionStatus

interface Effect {
    interface ConnectionChanged : Effect {
        val connectionStatus: ConnectionStatus
    }
}
