/*
 * Resumes a sendWithSession call after it suspends. It holds the session, the identifiers and
 * token taken from it, the HTTP response and a detail string, so that the request can continue
 * once sendWithSession is re-entered with null.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.session.Session;
import app.conversation.state.HttpResponse;

// Suspended state of ConversationSyncService.sendWithSession.
public final class SendWithSessionContinuation extends ContinuationImpl {
    public Object firstResult;
    public Session session;
    public String appId;
    public String clientId;
    public String conversationId;
    public String token;
    public String userId;
    /**
     * Keeps the response received before a later suspension, so that the later step can still read
     * it.
     */
    public HttpResponse response;
    public String detail;
    public Object value;
    public int labelBits;
    public final ConversationSyncService service;

    public SendWithSessionContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        // Unlike the other continuations in this package, this one stores the resumption value in
        // value rather than in a field named result.
        this.value = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.sendWithSession(null, this);
    }
}
