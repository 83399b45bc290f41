/*
 * Resumes a runWithAmount call after it suspends by storing the delivered value, setting the top
 * bit of labelBits and calling runWithAmount again with this object.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspended state of ConversationSyncService.runWithAmount.
public final class RunWithAmountContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public RunWithAmountContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        // Both the first argument and the amount are passed as null and 0.0 on re-entry, so
        // neither comes from these parameters here.
        return this.service.runWithAmount(null, 0.0d, this);
    }
}
