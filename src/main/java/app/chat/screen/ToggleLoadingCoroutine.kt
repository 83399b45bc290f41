/*
 * Posts EnabledEvent(false), waits 1500 ms, then posts EnabledEvent(true); if cancelled during the
 * wait, the true event is never sent.
 */
package app.chat.screen

import app.chat.contract.EnabledEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import kotlinx.coroutines.delay

class ToggleLoadingCoroutine(
    private val viewModel: ChatScreenViewModel
) {
    suspend operator fun invoke() {
        viewModel.setEvent(
            EnabledEvent(false)
        )
        delay(1500)
        viewModel.setEvent(
            EnabledEvent(true)
        )
    }
}
