// Stand-in for Zendesk's messaging module (zendesk.messaging.android, from Zendesk's messaging SDK), which no
// registry serves. DefaultMessagingFactory makes the Messaging the SDK shows: a local one that opens the
// conversation screen over the in-memory ConversationKit. Messaging and its callbacks are the module's own
// interface and callback types that the app's messaging facade passes on.
package zendesk.messaging.android

import android.content.Context
import android.content.Intent
import zendesk.conversationkit.android.ConversationKit
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<E> {
    fun onFailure(error: E)
}

interface Messaging : zendesk.android.messaging.Messaging

class DefaultMessagingFactory {
    fun create(conversationKit: ConversationKit): Messaging = DefaultMessaging(conversationKit)
}

/** Shows the default conversation (made on first use) in ConversationActivity. */
internal class DefaultMessaging(private val conversationKit: ConversationKit) : Messaging {
    override fun showMessaging(context: Context) {
        ConversationActivity.conversationKit = conversationKit
        val conversation = conversationKit.defaultConversation()
        val intent = Intent(context, ConversationActivity::class.java)
            .putExtra(ConversationActivity.EXTRA_CONVERSATION_ID, conversation.id)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
