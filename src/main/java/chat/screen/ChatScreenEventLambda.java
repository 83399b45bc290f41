/*
 * Zero-argument callback for the chat screen that sends a view model event chosen by caseIndex.
 * One case checks the current UI state first.
 */
package chat.screen;

import app.chat.contract.ChatScreenUiState;
import app.chat.contract.OnBackPressedEvent;
import app.chat.contract.OnClickInputMessageEvent;
import app.chat.contract.RequestChatHistoryEvent;
import app.chat.contract.SetChatLoadingEvent;
import app.chat.contract.WebSocketStateEvent;
import app.navigation.ConnectionState;

import kotlin.Unit;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel;

import kotlin.jvm.functions.Function0;

public final class ChatScreenEventLambda implements Function0 {
    public final int caseIndex;
    public final ChatScreenViewModel viewModel;

    public ChatScreenEventLambda(ChatScreenViewModel chatScreenViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = chatScreenViewModel;
    }

    @Override
    public final Object invoke() {
        // The cases map as follows. Case 0 sends a back press. Case 1 logs, then sends a
        // WebSocketStateEvent with ConnectionState.DISCONNECT. Case 2 sends
        // OnClickInputMessageEvent. Case 3 may request chat history. Any other value, such as 4,
        // sends SetChatLoadingEvent(false).
        switch (this.caseIndex) {
            case 0:
                this.viewModel.setEvent(OnBackPressedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Log.d("AP_LOG", "onPause");
                this.viewModel.setEvent(new WebSocketStateEvent(ConnectionState.DISCONNECT));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setEvent(OnClickInputMessageEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // History is requested only when the UI state's message list already holds at
                // least one message. With an empty list, case 3 sends nothing.
                if (!((ChatScreenUiState) this.viewModel.getUiState().getValue()).getMessageList().isEmpty()) {
                    this.viewModel.setEvent(RequestChatHistoryEvent.INSTANCE);
                    Log.d("AP_LOG", "index ");
                }
                return Unit.INSTANCE;
            default:
                this.viewModel.setEvent(new SetChatLoadingEvent(false));
                return Unit.INSTANCE;
        }
    }
}
