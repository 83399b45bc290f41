// Stand-in for Zendesk's messaging module's conversation screen view (zendesk.messaging.android.internal.
// conversationscreen.ConversationScreenView), which no registry serves. A plain view holding the message list.
package zendesk.messaging.android.internal.conversationscreen

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import zendesk.conversationkit.android.model.Conversation
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

class ConversationScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    val messageLogView = MessageLogView(context).also { addView(it) }

    /** Asks for messages older than the conversation's first; the local kit holds them all, so none come. */
    fun loadMoreMessages(conversation: Conversation) {}
}
