/*
 * Resumes a checkEntry call after it suspends by storing the resumption value, setting the top bit
 * of labelBits and calling the service's checkEntry again with this object.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspended state of ConversationSyncService.checkEntry.
public final class CheckEntryContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public CheckEntryContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        // checkEntry gets null as its first argument, so any state it needs from before the
        // suspension must come from this instance.
        return this.service.checkEntry(null, this);
    }
}
