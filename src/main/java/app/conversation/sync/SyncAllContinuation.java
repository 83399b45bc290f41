/*
 * Resumes a syncAll call after it suspends by keeping the delivered value, setting the sign bit of
 * labelBits and calling syncAll again with this object.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspended state of ConversationSyncService.syncAll.
public final class SyncAllContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public SyncAllContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        // syncAll takes only the continuation, so there is no argument that needs restoring.
        return this.service.syncAll(this);
    }
}
