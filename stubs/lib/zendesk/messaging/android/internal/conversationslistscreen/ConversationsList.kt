// Stand-in for Zendesk's messaging module's conversation list screen (zendesk.messaging.android.internal.
// conversationslistscreen), which no registry serves. A plain local screen listing the in-memory conversations;
// tapping one opens it in ConversationActivity. The fields the app's injector sets are kept (typed Any where their
// types are the app's).
package zendesk.messaging.android.internal.conversationslistscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import zendesk.conversationkit.android.ConversationKit
import zendesk.conversationkit.android.OperationResult
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

class ConversationsListActivity : Activity() {
    @JvmField var conversationsListScreenViewModelFactory: Any? = null
    @JvmField var messagingSettings: Any? = null
    @JvmField var userDarkColors: Any? = null
    @JvmField var userLightColors: Any? = null
    @JvmField var visibleScreenTracker: Any? = null

    private lateinit var screen: ConversationsListScreenView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = ConversationsListScreenView(this)
        setContentView(ScrollView(this).apply { addView(screen) })
    }

    override fun onResume() {
        super.onResume()
        val kit = ConversationActivity.conversationKit ?: ConversationKit().also { ConversationActivity.conversationKit = it }
        screen.show(ConversationsListScreenViewModel(kit))
    }
}

/** The conversations, most recently updated first. */
class ConversationsListScreenViewModel(val conversationKit: ConversationKit) : ViewModel() {
    /** The screen's state; its type is the app's, so it is held as Any. */
    val state = MutableStateFlow<Any?>(null)

    /** The running refresh of the list, if any. */
    var refreshJob: Job? = null

    /** Makes a new conversation in the kit. */
    fun createNewConversation(): Conversation? =
        (conversationKit.createConversation() as? OperationResult.Success)?.value as? Conversation

    /** The theme the list is drawn with; its type is the app's, so it is held as Any. */
    var theme: Any? = null
        private set

    fun refreshTheme(theme: Any?) {
        this.theme = theme
    }

    /** The entry point (the conversation list) needs nothing from a server here. */
    fun refreshEntryPointState() {}

    @Suppress("UNCHECKED_CAST")
    fun conversations(limit: Int = 100): List<Conversation> =
        ((conversationKit.getConversations(limit) as? OperationResult.Success)?.value as? List<Conversation>).orEmpty()
}

class ConversationsListScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }

    /** The sheet telling that a new conversation could not be made. */
    val createConversationFailedBottomSheet: BottomSheetDialog by lazy {
        BottomSheetDialog(context).apply { setContentView(TextView(context).apply { text = "The conversation could not be created." }) }
    }

    fun show(viewModel: ConversationsListScreenViewModel) {
        removeAllViews()
        viewModel.conversations().forEach { conversation ->
            val last = conversation.messages.lastOrNull()?.content
            addView(TextView(context).apply {
                text = "Conversation" + ((last as? MessageContent.Text)?.let { ": " + it.text } ?: "")
                setOnClickListener {
                    ConversationActivity.conversationKit = viewModel.conversationKit
                    context.startActivity(
                        Intent(context, ConversationActivity::class.java).putExtra(ConversationActivity.EXTRA_CONVERSATION_ID, conversation.id)
                    )
                }
            })
        }
    }
}
