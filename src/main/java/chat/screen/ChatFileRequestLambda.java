/*
 * Zero-argument callback that, when invoked, sends the chat screen view model a
 * MoveImageScreenEvent carrying the file from the captured message's content.
 */
package chat.screen;

import app.chat.contract.MoveImageScreenEvent;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel;
import com.example.domain.model.chat.ChatMessageInfo;

import kotlin.jvm.functions.Function0;

public final class ChatFileRequestLambda implements Function0 {
    public final ChatScreenViewModel viewModel;
    public final ChatMessageInfo message;

    public ChatFileRequestLambda(ChatScreenViewModel chatScreenViewModel, ChatMessageInfo chatMessageInfo) {
        this.viewModel = chatScreenViewModel;
        this.message = chatMessageInfo;
    }

    @Override
    public Object invoke() {
        requestImageScreen();
        return Unit.INSTANCE;
    }

    public final void requestImageScreen() {
        // A new event is built on every call, so each invocation sends its own event for the same
        // file.
        MoveImageScreenEvent fileEvent = new MoveImageScreenEvent(this.message.getContent().getFile());
        this.viewModel.setEvent(fileEvent);
    }
}
