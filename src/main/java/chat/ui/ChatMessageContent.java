/*
 * Holds every argument of one MyChatMessageView call so the Compose runtime can call it again with
 * a Composer and redraw that chat message.
 */
package chat.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel;
import com.example.domain.model.chat.ChatMessageInfo;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatMessageContent implements Function2 {
    public final ChatMessageInfo message;
    public final boolean isMine;
    public final boolean showTime;
    public final long timeMillis;
    public final boolean showAvatar;
    public final ChatScreenViewModel viewModel;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final Function2 extraContent;
    /**
     * The changed-bit flags from the first call; they are reused on each re-invocation in place of
     * the Integer the runtime passes.
     */
    public final int changedBits;

    public ChatMessageContent(ChatMessageInfo message, boolean isMine, boolean showTime, long timeMillis, boolean showAvatar, ChatScreenViewModel viewModel, Function1 onClick, Function0 onLongClick, Function2 extraContent, int changedBits) {
        this.message = message;
        this.isMine = isMine;
        this.showTime = showTime;
        this.timeMillis = timeMillis;
        this.showAvatar = showAvatar;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.extraContent = extraContent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The runtime's Integer is only cast. The stored bits are ORed with 1, the Compose force
        // bit, then passed through updateChangedFlags; for example, changedBits 6 becomes 7 before
        // that step.
        ChatMessageViewKt.MyChatMessageView(this.message, this.isMine, this.showTime, this.timeMillis, this.showAvatar, this.viewModel, this.onClick, this.onLongClick, this.extraContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
