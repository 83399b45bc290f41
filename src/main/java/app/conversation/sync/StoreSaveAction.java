/*
 * Writes one Conversation into the repository's storage, keyed by its own id, as the body of a
 * coroutine lambda. invoke binds a fresh copy to the caller's continuation via create and runs
 * invokeSuspend at once. invokeSuspend rethrows a failed input result, stores the conversation and
 * returns Unit without suspending.
 */
package app.conversation.sync;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.storage.android.Storage;

public final class StoreSaveAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Conversation conversation;
    public final ConversationRepository repository;

    public StoreSaveAction(ConversationRepository conversationRepository, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.repository = conversationRepository;
        this.conversation = conversation;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> completion) {
        // The obj argument is ignored. The copy reuses the captured repository and conversation
        // with the new completion.
        return new StoreSaveAction(this.repository, this.conversation, completion);
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If a failed Result reaches this point, it is thrown, and nothing is written.
        ResultKt.throwOnFailure($result);
        Storage storage = this.repository.storage;
        Conversation conversation = this.conversation;
        // The conversation's id is the storage key, so a StoreGetAction or StoreRemoveAction given
        // that same id reaches this entry. The explicit Conversation.class tells storage which
        // type to write.
        storage.set(conversation.getId(), conversation, Conversation.class);
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope completion, @Nullable Continuation<? super Unit> $result) {
        return ((StoreSaveAction) create(completion, $result)).invokeSuspend(Unit.INSTANCE);
    }
}
