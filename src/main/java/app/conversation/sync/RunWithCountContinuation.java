/*
 * Resumes a runWithCount call after it suspends. It keeps a service reference and the resumption
 * value, then calls runWithCount again with this object when resumed.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspended state of ConversationSyncService.runWithCount.
public final class RunWithCountContinuation extends ContinuationImpl {
    public ConversationSyncService firstService;
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public RunWithCountContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        // The count is passed as 0 on re-entry, so its original value cannot be read from this
        // argument on this path.
        return this.service.runWithCount(0, this);
    }
}
