/*
 * Keeps the state of one suspended call to ConversationScreenViewModel.j, including a saved view
 * model slot. On resume, invokeSuspend stores the incoming result, sets the sign bit of label and
 * calls j with this object as its only argument.
 */
package app.conversation.coordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;

// Continuation state for the suspending call ConversationScreenViewModel.j.
public final class ViewModelContinuationJ extends ContinuationImpl {
    /**
     * Mutable, unlike viewModel, which is final and fixed by the constructor.
     */
    public ConversationScreenViewModel savedViewModel;
    public Object result;
    public int label;
    public final ConversationScreenViewModel viewModel;

    public ViewModelContinuationJ(ConversationScreenViewModel conversationScreenViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = conversationScreenViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.j(this);
    }
}
