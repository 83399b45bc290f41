// Stand-in for Zendesk's messaging module's conversation screen model (zendesk.messaging.android.internal.
// conversationscreen.ConversationScreenViewModel), which no registry serves. It holds the conversation the screen
// shows, read from the in-memory ConversationKit. Constructor values whose types are the app's are typed Any.
package zendesk.messaging.android.internal.conversationscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import zendesk.conversationkit.android.ConversationKit
import zendesk.conversationkit.android.OperationResult
import zendesk.conversationkit.android.model.Conversation

class ConversationScreenViewModel(
    val messagingSettings: Any?,
    val colorTheme: Any?,
    val conversationKit: ConversationKit,
    val messageLogEntryMapper: Any?,
    val messagingStorage: Any?,
    val newMessagesDividerHandler: Any?,
    val savedStateHandle: SavedStateHandle,
    val visibleScreenTracker: Any?,
    val sdkCoroutineScope: CoroutineScope,
    val conversationId: String?,
) : ViewModel() {
    /** Set while the screen was opened from a notification, until the screen's timer has started. */
    var isStartedFromNotification: Boolean = savedStateHandle.get<Boolean>("startedFromNotification") ?: false
        private set

    /** The theme the screen is drawn with; its type is the app's, so it is held as Any. */
    var theme: Any? = null
        private set

    fun refreshTheme(theme: Any?) {
        this.theme = theme
    }

    /** Reads the conversation again from the kit. */
    suspend fun refreshState(): Conversation? = conversation()

    fun resetTimerIsStartedFromNotificationFlag() {
        isStartedFromNotification = false
        savedStateHandle["startedFromNotification"] = false
    }

    /** The conversation shown: the one named, or the default one. */
    fun conversation(): Conversation? =
        conversationId?.let { (conversationKit.getConversation(it) as? OperationResult.Success)?.value as? Conversation }
            ?: conversationKit.defaultConversation()
}
