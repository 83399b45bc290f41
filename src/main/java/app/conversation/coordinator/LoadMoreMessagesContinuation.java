/*
 * Carries the state of one suspended loadMoreMessages call in ConversationScreenViewModel from
 * suspension to resumption. Public fields hold the values kept across the pause, and invokeSuspend
 * feeds the resumed result back into the same static entry point.
 */
package app.conversation.coordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;

// Continuation state for ConversationScreenViewModel's suspending loadMoreMessages.
public final class LoadMoreMessagesContinuation extends ContinuationImpl {
    /**
     * savedValue through timestamp hold values kept across a suspension point; they are public so
     * the suspending method can read and write them directly.
     */
    public Object savedValue;
    public String conversationId;
    public MutableStateFlow stateFlow;
    public double timestamp;
    public Object result;
    public int label;
    public final ConversationScreenViewModel viewModel;

    public LoadMoreMessagesContinuation(ConversationScreenViewModel conversationScreenViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = conversationScreenViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the lower bits, e.g. label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Passes null instead of a conversation id; the only state handed over is this object,
        // which has its own conversationId field.
        return ConversationScreenViewModel._access$loadMoreMessages(this.viewModel, null, this);
    }
}
