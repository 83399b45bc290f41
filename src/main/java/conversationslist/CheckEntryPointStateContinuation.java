/*
 * Holds the paused state of the view model's entry-point check for a user, so that the check can
 * carry on once the work it awaits finishes. On resume it stores the result, flags the label and
 * calls back into the same static accessor with this object.
 */
package conversationslist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel;

public final class CheckEntryPointStateContinuation extends ContinuationImpl {
    /**
     * L$0 and L$1 hold the view model and screen state across a suspension point.
     */
    public ConversationsListScreenViewModel L$0;
    public ConversationsListScreenState L$1;
    public Object result;
    public int label;
    public final ConversationsListScreenViewModel this$0;

    public CheckEntryPointStateContinuation(ConversationsListScreenViewModel conversationslistscreenviewmodel, Continuation continuation) {
        super(continuation);
        this.this$0 = conversationslistscreenviewmodel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is resuming from this continuation.
        this.label |= 0x80000000;
        // Calls the check again with this continuation, so the returned value is either the final
        // result or the suspension marker.
        return ConversationsListScreenViewModel._access$checkEntryPointStateForUser(this.this$0, null, this);
    }
}
