/*
 * Saves the view model's loadState call across a suspension and restarts it when the awaited
 * result arrives.
 */
package conversationslist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel;

public final class LoadStateContinuation extends ContinuationImpl {
    /**
     * Keeps a MutableStateFlow reference alive across the suspension point.
     */
    public MutableStateFlow L$0;
    public Object result;
    public int label;
    public final ConversationsListScreenViewModel this$0;

    public LoadStateContinuation(ConversationsListScreenViewModel conversationslistscreenviewmodel, Continuation continuation) {
        super(continuation);
        this.this$0 = conversationslistscreenviewmodel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is resuming from this continuation.
        this.label |= 0x80000000;
        // Calls loadState again with this continuation, so the returned value is the final result
        // or the suspension marker.
        return this.this$0.loadState(null, false, this);
    }
}
