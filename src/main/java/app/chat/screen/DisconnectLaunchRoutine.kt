/*
 * Runs the chat disconnect use case as a child coroutine of the receiver scope, and suspends the
 * caller until it finishes.
 */
package app.chat.screen

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.disconnectLaunchRoutine(viewModel: ChatScreenViewModel) {
    launch {
        viewModel.requestChatDisConnectUseCase()
    }.join()
}
