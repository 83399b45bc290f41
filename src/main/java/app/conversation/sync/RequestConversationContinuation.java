/*
 * Resumes a requestConversation call after it suspends. It keeps the ConversationRequest, its key,
 * a Conversation obtained so far and a service reference, so that the call can continue once
 * requestConversation is re-entered with null as its argument.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.conversation.ConversationRequest;
import zendesk.conversationkit.android.model.Conversation;

// Suspended state of ConversationSyncService.requestConversation.
public final class RequestConversationContinuation extends ContinuationImpl {
    public ConversationSyncService firstService;
    public ConversationRequest request;
    public String key;
    /**
     * Holds a Conversation produced before the suspension, so that value is not lost while the
     * call waits.
     */
    public Conversation conversation;
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public RequestConversationContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Only the sign bit is added, and the lower bits are preserved for the re-entered call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.requestConversation(null, this);
    }
}
