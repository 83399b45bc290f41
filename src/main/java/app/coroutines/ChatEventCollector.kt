/*
 * Feeds events from the shared chat event flow into a collector bound to the main view model.
 */
package app.coroutines

import chat.event.ChatEventBus
import com.cyrabex.buyer.viewmodel.activity.MainViewModel

class ChatEventCollector(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        ChatEventBus.chatEventFlow.collect(MainChatMessageCollector(viewModel))
    }
}
