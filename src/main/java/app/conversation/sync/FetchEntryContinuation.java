/*
 * Resumes a fetchEntry call after it suspends. Besides the resumption value and labelBits, it
 * carries the service references and the key that the call needs once it is re-entered.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspended state of ConversationSyncService.fetchEntry.
public final class FetchEntryContinuation extends ContinuationImpl {
    public ConversationSyncService firstService;
    public ConversationSyncService secondService;
    /**
     * The key is kept here because fetchEntry is called again with null as its first argument, so
     * the key is not available from that argument.
     */
    public String key;
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public FetchEntryContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        // The top bit is set before re-entry and the lower bits stay as they were.
        return this.service.fetchEntry(null, this);
    }
}
