package app.chat.screen

import app.ui.action.ClearActionWrapper
import chat.screen.ChatScreenEventHandler
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel

/**
 * Loads the chat room list and hands each result to [ChatRoomListCollector].
 */
suspend fun ChatRoomLoadCoroutine(viewModel: ChatScreenViewModel) {
    // Both handler objects are passed by their numeric variant, which selects their behaviour.
    val flow = viewModel.getChatRoomIdListUseCase.invoke(
        ClearActionWrapper(14),
        ChatScreenEventHandler(viewModel, 10),
    )
    // Each emitted list is handled in turn, so a later emission can switch to another room.
    flow.collect(
        ChatRoomListCollector(viewModel)
    )
}
