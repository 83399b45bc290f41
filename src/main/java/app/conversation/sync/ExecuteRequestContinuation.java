/*
 * Resumes an executeRequest call after it suspends. Alongside the resumption value, it holds the
 * ApiRequest that was being executed, because the service method is re-entered without its
 * argument.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.conversation.state.ApiRequest;

// Suspended state of ConversationSyncService.executeRequest.
public final class ExecuteRequestContinuation extends ContinuationImpl {
    /**
     * Keeps the request across the suspension, since executeRequest is called again below with
     * null instead of a request.
     */
    public ApiRequest request;
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public ExecuteRequestContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.executeRequest(null, this);
    }
}
