/*
 * No-argument callback that posts OnBackPressedEvent to the fragment's MyChatsViewModel. lambdaId
 * selects a branch, but every id posts the same event, including 0 and 1 as used by the chat
 * screens.
 */
package app.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import app.chat.OnBackPressedEvent;

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.MyChatsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatEventAction implements Function0 {
    public final int lambdaId;
    public final ChatFragment this$0;

    public ChatEventAction(final ChatFragment this$0, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // ViewModelProvider on the fragment returns the instance already stored for it, so
                // the event reaches the view model whose effects the fragment collects.
                new ViewModelProvider(this.this$0).get(MyChatsViewModel.class).setEvent(OnBackPressedEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                new ViewModelProvider(this.this$0).get(MyChatsViewModel.class).setEvent(OnBackPressedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
