/*
 * Resumes a syncPending call after it suspends. It keeps the delivered value, sets the sign bit of
 * labelBits and calls syncPending again with this object.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspended state of ConversationSyncService.syncPending.
public final class SyncPendingContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public SyncPendingContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        // syncPending takes only the continuation, so the resumed call has nothing else to
        // receive.
        return this.service.syncPending(this);
    }
}
