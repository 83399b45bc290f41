// Stand-in for Zendesk's messaging module's image viewer (zendesk.messaging.android.internal.conversationscreen.
// ImageViewerActivity), which no registry serves. A plain screen showing the address of the image it was opened
// for. The fields the app's code reads are kept (typed Any where their types are the app's).
package zendesk.messaging.android.internal.conversationscreen

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.MainScope
import zendesk.conversationkit.android.ConversationKit

class ImageViewerActivity : Activity() {
    @JvmField var messagingSettings: Any? = null
    @JvmField var userDarkColors: Any? = null
    @JvmField var userLightColors: Any? = null
    @JvmField var imageViewerScreenCoordinator: Any? = null
    lateinit var conversationScreenViewModel: ConversationScreenViewModel

    /** Gives the viewer the model of the conversation it was opened from. */
    fun setupConversationScreenViewModel() {
        if (!::conversationScreenViewModel.isInitialized) {
            val kit = ConversationActivity.conversationKit ?: ConversationKit().also { ConversationActivity.conversationKit = it }
            conversationScreenViewModel = ConversationScreenViewModel(
                null, null, kit, null, null, null, SavedStateHandle(), null, MainScope(),
                intent.getStringExtra(ConversationActivity.EXTRA_CONVERSATION_ID),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.dataString ?: intent.getStringExtra(EXTRA_URI).orEmpty() })
    }

    companion object {
        const val EXTRA_URI = "IMAGE_URI"
    }
}
