// Stand-in for the Zendesk SDK's messaging interface (zendesk.android.messaging.Messaging), which no registry
// serves. Only what the app calls: showMessaging opens the support conversation screen.
package zendesk.android.messaging

import android.content.Context

interface Messaging {
    fun showMessaging(context: Context)
}
