/*
 * Resumes a saveConversation call after it suspends. It keeps the Conversation being saved and an
 * earlier intermediate result, together with the newest resumption value and labelBits.
 */
package app.conversation.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.conversationkit.android.model.Conversation;

// Suspended state of ConversationSyncService.saveConversation.
public final class SaveConversationContinuation extends ContinuationImpl {
    public Object firstResult;
    /**
     * The conversation is held here because saveConversation is called again below with null as
     * its first argument.
     */
    public Conversation conversation;
    public Object result;
    public int labelBits;
    public final ConversationSyncService service;

    public SaveConversationContinuation(ConversationSyncService conversationSyncService, Continuation continuation) {
        super(continuation);
        this.service = conversationSyncService;
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        // The newest resumption value goes into result and leaves firstResult unchanged.
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.saveConversation(null, this);
    }
}
