/*
 * Keeps the state of one suspended call to ConversationScreenViewModel.h between pause and resume.
 * The saved view model, the incoming result and label are public fields. On resume, invokeSuspend
 * records the result, sets the sign bit of label and calls h again.
 */
package app.conversation.coordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;

// Continuation state for the suspending call ConversationScreenViewModel.h.
public final class ViewModelContinuationH extends ContinuationImpl {
    public ConversationScreenViewModel savedViewModel;
    public Object result;
    public int label;
    public final ConversationScreenViewModel viewModel;

    public ViewModelContinuationH(ConversationScreenViewModel conversationScreenViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = conversationScreenViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here; the only state handed to h is this object.
        return this.viewModel.h(null, this);
    }
}
