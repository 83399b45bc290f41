/*
 * Empties the repository's whole storage as the body of a coroutine lambda. invoke builds a fresh
 * copy bound to the caller's continuation through create, then runs invokeSuspend directly.
 * invokeSuspend rethrows a failed input result, calls storage.clear() and returns Unit without
 * ever suspending.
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

public final class StoreClearAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConversationRepository repository;

    public StoreClearAction(ConversationRepository conversationRepository, Continuation continuation) {
        // The 2 is the arity, matching the scope and continuation parameters of Function2.
        super(2, continuation);
        this.repository = conversationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> completion) {
        // The obj argument is ignored. The copy shares only the repository and takes the new
        // completion.
        return new StoreClearAction(this.repository, completion);
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If a failed Result arrives, it is thrown here, so the clear step is skipped.
        ResultKt.throwOnFailure($result);
        this.repository.storage.clear();
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope completion, @Nullable Continuation<? super Unit> $result) {
        return ((StoreClearAction) create(completion, $result)).invokeSuspend(Unit.INSTANCE);
    }
}
