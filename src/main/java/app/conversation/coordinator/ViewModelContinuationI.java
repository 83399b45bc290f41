/*
 * Keeps the state of one suspended call to ConversationScreenViewModel.i. On resume, invokeSuspend
 * stores the incoming result, sets the sign bit of label and calls i with this object as its only
 * argument.
 */
package app.conversation.coordinator;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspending call ConversationScreenViewModel.i.
public final class ViewModelContinuationI extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConversationScreenViewModel viewModel;

    public ViewModelContinuationI(ConversationScreenViewModel conversationScreenViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = conversationScreenViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // Re-enters i with this object, so its result and label fields are what that call sees.
        return this.viewModel.i(this);
    }
}
