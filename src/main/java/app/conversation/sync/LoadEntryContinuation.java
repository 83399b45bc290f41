/*
 * Resumes a loadEntry call after it suspends. It carries the key and an earlier intermediate
 * result across the suspension, together with the newest resumption value and labelBits.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspended state of ConversationSyncService.loadEntry.
public final class LoadEntryContinuation extends ContinuationImpl {
    public Object firstResult;
    public String key;
    /**
     * Holds the value delivered on this resumption, which is separate from firstResult, so an
     * earlier value is not overwritten.
     */
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public LoadEntryContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        // Passes null for the first argument, so the key has to come from the field above.
        return this.service.loadEntry(null, this);
    }
}
