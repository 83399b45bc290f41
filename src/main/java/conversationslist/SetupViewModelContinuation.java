/*
 * Keeps the activity's call that sets up its conversations-list view model resumable across
 * suspension points.
 */
package conversationslist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

public final class SetupViewModelContinuation extends ContinuationImpl {
    /**
     * L$0 holds the activity across a suspension point.
     */
    public ConversationsListActivity L$0;
    public Object result;
    public int label;
    public final ConversationsListActivity this$0;

    public SetupViewModelContinuation(ConversationsListActivity conversationslistactivity, Continuation continuation) {
        super(continuation);
        this.this$0 = conversationslistactivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is resuming from this continuation.
        this.label |= 0x80000000;
        // Re-enters the setup accessor with this continuation, so the returned value is either the
        // final result or the suspension marker.
        return ConversationsListActivity._access$setupConversationsListScreenViewModel(this.this$0, this);
    }
}
