/*
 * Resumes a submitEntry call after it suspends by saving the delivered value, setting the top bit
 * of labelBits and calling submitEntry again with this object.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspended state of ConversationSyncService.submitEntry.
public final class SubmitEntryContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public SubmitEntryContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        // The first argument is null on this path, so any input from before the suspension must be
        // held elsewhere.
        return this.service.submitEntry(null, this);
    }
}
