/*
 * Reads one Conversation stored under a key from the repository's storage, as the body of a
 * coroutine lambda. invoke creates a copy bound to the caller's continuation and runs
 * invokeSuspend at once. invokeSuspend rethrows a failed input result, picks a storage type from
 * Conversation's class name and returns what storage.get gives back, without suspending.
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

public final class StoreGetAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Conversation>, Object> {
    public final String key;
    public final ConversationRepository repository;

    public StoreGetAction(ConversationRepository conversationRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = conversationRepository;
        this.key = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> completion) {
        return new StoreGetAction(this.repository, this.key, completion);
    }

    @Nullable
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        Storage storage = this.repository.storage;
        // Each hash comparison only narrows the candidates. A branch still needs an exact equals
        // against a boxed Long, Boolean, Float or Integer class name before it reads with the
        // matching primitive type.
        String name = Conversation.class.getName();
        int iHashCode = name.hashCode();
        String str = this.key;
        if (iHashCode != -2056817302) {
            if (iHashCode != -527879800) {
                if (iHashCode != 344809556) {
                    if (iHashCode == 398795216 && name.equals("java.lang.Long")) {
                        return (Conversation) storage.get(str, Long.TYPE);
                    }
                } else if (name.equals("java.lang.Boolean")) {
                    return (Conversation) storage.get(str, Boolean.TYPE);
                }
            } else if (name.equals("java.lang.Float")) {
                return (Conversation) storage.get(str, Float.TYPE);
            }
        } else if (name.equals("java.lang.Integer")) {
            return (Conversation) storage.get(str, Integer.TYPE);
        }
        // Conversation's class name equals none of the four boxed-type names, so the read reaches
        // this line and asks storage for a Conversation under key. Whatever storage returns for an
        // absent key is handed straight back to the caller.
        return storage.get(str, Conversation.class);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope completion, @Nullable Continuation<? super Conversation> $result) {
        // The lambda body never suspends, so this call returns the Conversation (or what storage
        // gave) directly.
        return ((StoreGetAction) create(completion, $result)).invokeSuspend(Unit.INSTANCE);
    }
}
