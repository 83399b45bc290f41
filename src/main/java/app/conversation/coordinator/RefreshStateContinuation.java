/*
 * Keeps the state of a suspended refreshState call in ConversationScreenViewModel and restarts it
 * on resume. The saved view model and conversation sit in public fields, and invokeSuspend stores
 * the incoming result before re-entering refreshState with this object.
 */
package app.conversation.coordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;

// Continuation state for ConversationScreenViewModel's suspending refreshState.
public final class RefreshStateContinuation extends ContinuationImpl {
    public ConversationScreenViewModel savedViewModel;
    public Conversation conversation;
    public Object result;
    public int label;
    public final ConversationScreenViewModel viewModel;

    public RefreshStateContinuation(ConversationScreenViewModel conversationScreenViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = conversationScreenViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The result has to be stored first, because refreshState receives only this object and no
        // separate result argument.
        this.result = obj;
        // Sets the sign bit and leaves the lower bits of label as they were, as in the other
        // continuations here.
        this.label |= Integer.MIN_VALUE;
        return ConversationScreenViewModel._access$refreshState(this.viewModel, this);
    }
}
