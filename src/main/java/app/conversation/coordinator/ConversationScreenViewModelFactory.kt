/*
 * Builds the conversation screen view model through the AndroidX saved-state factory machinery.
 * Every collaborator and the conversation id are fixed when the factory is constructed, while the
 * SavedStateHandle arrives with each create call. AbstractSavedStateViewModelFactory supplies that
 * handle, tied to the owner's saved-state registry and seeded from defaultArgs.
 */
package app.conversation.coordinator

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.conversation.divider.NewMessagesDividerHandler
import app.conversation.divider.VisibleScreenTracker
import app.conversation.settings.MessagingSettings
import app.conversation.storage.MessagingStorage
import app.messages.ColorTheme
import kotlinx.coroutines.CoroutineScope
import zendesk.conversationkit.android.ConversationKit
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class ConversationScreenViewModelFactory(
    val messagingSettings: MessagingSettings,
    val colorTheme: ColorTheme,
    val conversationKit: ConversationKit,
    val messageLogEntryMapper: MessageLogEntryMapper,
    val messagingStorage: MessagingStorage,
    val newMessagesDividerHandler: NewMessagesDividerHandler,
    val visibleScreenTracker: VisibleScreenTracker,
    val sdkCoroutineScope: CoroutineScope,
    val conversationId: String?,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * key and modelClass are not consulted, so each call constructs a new
     * ConversationScreenViewModel that gets the savedStateHandle passed in for that request.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        savedStateHandle: SavedStateHandle,
    ): T {
        // T is erased at runtime, so this cast to T performs no check.
        @Suppress("UNCHECKED_CAST")
        return ConversationScreenViewModel(
            messagingSettings,
            colorTheme,
            conversationKit,
            messageLogEntryMapper,
            messagingStorage,
            newMessagesDividerHandler,
            savedStateHandle,
            visibleScreenTracker,
            sdkCoroutineScope,
            conversationId,
        ) as T
    }
}
