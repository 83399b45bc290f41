/*
 * Sets customMessage, waits 3000 ms, then resets it to an empty string; if the coroutine is
 * cancelled during the wait, the message stays set.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import kotlinx.coroutines.delay

suspend fun customMessageClearJob(viewModel: NewItemDetailViewModel, message: String) {
    viewModel.customMessage.value = message
    delay(3000)
    viewModel.customMessage.value = ""
}
