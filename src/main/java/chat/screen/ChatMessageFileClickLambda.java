/*
 * Callback that takes whether a chat message's file is already downloaded and sends the chat
 * screen view model the matching event for that message's file.
 */
package chat.screen;

import app.chat.contract.ChatEvent;
import app.chat.contract.OnClickFileDownloadEvent;
import app.chat.contract.SetFileDownloadDialogEvent;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel;
import com.example.domain.model.chat.ChatMessageInfo;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class ChatMessageFileClickLambda implements Function1 {
    public final ChatScreenViewModel viewModel;
    public final ChatMessageInfo message;

    public ChatMessageFileClickLambda(ChatScreenViewModel chatScreenViewModel, ChatMessageInfo chatMessageInfo) {
        this.viewModel = chatScreenViewModel;
        this.message = chatMessageInfo;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument fails when unboxed, and a non-Boolean argument fails at the cast.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isDownloaded) {
        ChatEvent event;
        // A true argument sends SetFileDownloadDialogEvent and a false argument sends
        // OnClickFileDownloadEvent, each built from the same message file.
        if (isDownloaded) {
            event = new SetFileDownloadDialogEvent(this.message.getContent().getFile());
        } else {
            if (isDownloaded) {
                throw new NoWhenBranchMatchedException();
            }
            event = new OnClickFileDownloadEvent(this.message.getContent().getFile());
        }

        this.viewModel.setEvent(event);
    }
}
