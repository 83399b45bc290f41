// Stand-in for Zendesk's messaging module's conversation screen (zendesk.messaging.android.internal.
// conversationscreen.ConversationActivity), which no registry serves. A plain local screen: it lists the messages
// of the conversation named by the intent from the in-memory ConversationKit and sends what the user types.
// The fields the app's injector sets are kept (typed Any where their types are the app's).
package zendesk.messaging.android.internal.conversationscreen

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import zendesk.conversationkit.android.ConversationKit
import zendesk.conversationkit.android.OperationResult
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus

class ConversationActivity : Activity() {
    @JvmField var messagingSettings: Any? = null
    @JvmField var conversationScreenViewModelFactory: Any? = null
    @JvmField var sdkCoroutineScope: CoroutineScope? = null
    @JvmField var visibleScreenTracker: Any? = null
    @JvmField var userDarkColors: Any? = null
    @JvmField var userLightColors: Any? = null
    @JvmField var featureFlagManager: Any? = null

    private lateinit var log: LinearLayout

    /** Whether the screen is hidden behind another one of the SDK (an image being viewed). */
    var isHiddenScreen = false
        private set

    fun setHiddenScreen(hidden: Boolean) {
        isHiddenScreen = hidden
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kit = conversationKit ?: ConversationKit().also { conversationKit = it }
        val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID) ?: kit.defaultConversation().id
        log = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val input = EditText(this).apply { hint = "Message" }
        val send = Button(this).apply {
            text = "Send"
            setOnClickListener {
                val text = input.text.toString().trim()
                if (text.isNotEmpty()) {
                    val now = LocalDateTime.now()
                    val id = UUID.randomUUID().toString()
                    val message = Message(id, Author(), MessageStatus.PENDING, now, now, Message.secondsOf(now), MessageContent.Text(text))
                    if (kit.sendMessage(message, conversationId) is OperationResult.Success) input.setText("")
                    show(kit, conversationId)
                }
            }
        }
        val bar = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ScrollView(this@ConversationActivity).apply { addView(log) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar)
        })
        show(kit, conversationId)
    }

    private fun show(kit: ConversationKit, conversationId: String) {
        log.removeAllViews()
        val conversation = (kit.getConversation(conversationId) as? OperationResult.Success)?.value as? Conversation ?: return
        conversation.messages.forEach { message ->
            val body = when (val content = message.content) {
                is MessageContent.Text -> content.text
                is MessageContent.Image -> content.mediaUrl
                is MessageContent.File -> content.mediaUrl
                is MessageContent.FileUpload -> content.name
                else -> content.type.name
            }
            log.addView(TextView(this).apply { text = body })
        }
    }

    companion object {
        const val EXTRA_CONVERSATION_ID = "CONVERSATION_ID"

        /** The kit the conversations are read from; set by the Messaging that opens this screen. */
        @JvmStatic
        var conversationKit: ConversationKit? = null
    }
}
