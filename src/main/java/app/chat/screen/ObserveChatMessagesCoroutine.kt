/*
 * Collects the view model's chat message stream into a ChatMessageCollector, suspending for as
 * long as that stream keeps emitting.
 */
package app.chat.screen

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel

class ObserveChatMessagesCoroutine(
    private val viewModel: ChatScreenViewModel
) {
    suspend operator fun invoke() {
        viewModel.observeChatMessageUseCase().collect(
            ChatMessageCollector(viewModel)
        )
    }
}
