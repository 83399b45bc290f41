/*
 * Builds the Intent that opens ConversationsListActivity, with the credentials and the
 * notification flag set on it at construction; withFlags can be chained before build returns that
 * same intent.
 */
package conversationslist

import android.content.Context
import android.content.Intent
import core.MessagingCredentials
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

internal class ConversationsListIntentBuilder(
    context: Context,
    messagingCredentials: MessagingCredentials,
    openFromNotification: Boolean = false
) {

    private val intent: Intent = Intent(context, ConversationsListActivity::class.java)

    init {
        intent.apply {
            // Credentials travel on the intent in the query form made by
            // MessagingCredentials.toQuery.
            setCredentials(MessagingCredentials.toQuery(messagingCredentials))
            setFromNotification(openFromNotification)
            cachedCredentials = messagingCredentials
        }
    }

    fun withFlags(flags: Int) = apply {
        // Assigning flags replaces any flags already set instead of adding to them.
        intent.flags = flags
        cachedFlags = flags
    }

    fun build(): Intent = intent
}
