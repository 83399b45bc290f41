/*
 * Zero-argument callback for the chat image screen that sends one of two events to its view model,
 * chosen by caseIndex.
 */
package chat.screen;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatImageScreenViewModel;

import ui.screen.OnBackPressedEvent;
import ui.screen.OnClickFileDownloadEvent;

import kotlin.jvm.functions.Function0;

public final class ChatImageEventLambda implements Function0 {
    public final int caseIndex;
    public final ChatImageScreenViewModel viewModel;

    public ChatImageEventLambda(ChatImageScreenViewModel chatImageScreenViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = chatImageScreenViewModel;
    }

    @Override
    public final Object invoke() {
        // caseIndex 1 sends OnClickFileDownloadEvent. Case 0 and every other value send
        // OnBackPressedEvent, so a value of 5, for example, acts as a back press.
        switch (this.caseIndex) {
            case 0:
                this.viewModel.setEvent(OnBackPressedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setEvent(OnClickFileDownloadEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.setEvent(OnBackPressedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
