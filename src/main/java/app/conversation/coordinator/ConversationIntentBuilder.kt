/*
 * Builds the Intent that opens ConversationActivity, carrying the given credentials in query form
 * and, when supplied, a conversation id extra. withFlags replaces every flag at once, and build
 * returns the same mutable Intent instance each time.
 */
package app.conversation.coordinator

import android.content.Context
import android.content.Intent
import app.auth.Credentials
import app.intent.IntentExtra
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

internal class ConversationIntentBuilder constructor(
    context: Context,
    credentials: Credentials,
    conversationId: String? = null
) {
    companion object {
        var Intent.conversationId: String? by IntentExtra("CONVERSATION_ID")
    }

    private val intent: Intent

    init {
        intent = Intent(context, ConversationActivity::class.java)
        intent.credentials = Credentials.toQuery(credentials)

        // A null id leaves the extra unset.
        conversationId?.let {
            intent.conversationId = it
        }
    }

    fun withFlags(flags: Int): ConversationIntentBuilder {
        intent.flags = flags
        return this
    }

    fun build(): Intent {
        return intent
    }
}
