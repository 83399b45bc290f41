/*
 * Deletes the single stored entry under one key from the repository's storage, as the body of a
 * coroutine lambda. invoke binds a fresh copy to the caller's continuation through create and runs
 * invokeSuspend immediately. invokeSuspend rethrows a failed input result, removes the key and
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

public final class StoreRemoveAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String key;
    public final ConversationRepository repository;

    public StoreRemoveAction(ConversationRepository conversationRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = conversationRepository;
        this.key = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> completion) {
        // The obj argument is ignored. The copy keeps the same repository and key with the new
        // completion.
        return new StoreRemoveAction(this.repository, this.key, completion);
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming Result is rethrown here, so nothing is removed in that case.
        ResultKt.throwOnFailure($result);
        // Only the entry under key is removed. Other stored entries stay, unlike StoreClearAction,
        // which empties the storage.
        this.repository.storage.remove(this.key);
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope completion, @Nullable Continuation<? super Unit> $result) {
        return ((StoreRemoveAction) create(completion, $result)).invokeSuspend(Unit.INSTANCE);
    }
}
