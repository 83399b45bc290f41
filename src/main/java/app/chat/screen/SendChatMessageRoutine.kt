/*
 * Forwards the given message unchanged to the view model's send-message use case.
 */
package app.chat.screen

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.SendChatMessageInfo

internal suspend fun ChatScreenViewModel.sendChatMessageRoutine(chatMessage: SendChatMessageInfo) {
    sendChatMessageUseCase(chatMessage = chatMessage)
}
