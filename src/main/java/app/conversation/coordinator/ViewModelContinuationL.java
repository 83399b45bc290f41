/*
 * Keeps the state of one suspended call to ConversationScreenViewModel.l. On resume, invokeSuspend
 * stores the incoming result, sets the sign bit of label and calls l again, passing null and this
 * object.
 */
package app.conversation.coordinator;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspending call ConversationScreenViewModel.l.
public final class ViewModelContinuationL extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConversationScreenViewModel viewModel;

    public ViewModelContinuationL(ConversationScreenViewModel conversationScreenViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = conversationScreenViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here; only this object is handed to l.
        return this.viewModel.l(null, this);
    }
}
