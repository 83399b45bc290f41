/*
 * Resumes a resolveEntry call after it suspends. It keeps the key across the suspension and, when
 * resumed, records the delivered value, flags labelBits and calls resolveEntry again with this
 * object.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspended state of ConversationSyncService.resolveEntry.
public final class ResolveEntryContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public ResolveEntryContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        // Because null is passed for the first argument, the re-entered call must take the key
        // from this object.
        return this.service.resolveEntry(null, this);
    }
}
