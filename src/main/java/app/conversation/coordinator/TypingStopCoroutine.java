/*
 * A two-argument suspend lambda that dispatches one SendActivityData with TYPING_STOP for a fixed
 * conversation id. The controller and id are captured at construction. create copies them into a
 * new instance bound to a given continuation, and invoke builds one with create and runs its body
 * straight away.
 */
package app.conversation.coordinator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.conversation.ActivityData;

import core.ResultKt;
import kotlin.Unit;

// Sends a typing-stop activity for the conversation.
public final class TypingStopCoroutine extends SuspendLambda implements Function2 {
    public final TypingController controller;
    public final String conversationId;

    public TypingStopCoroutine(TypingController typingController, String str, Continuation continuation) {
        // Arity 2 matches Function2: the CoroutineScope argument plus the continuation.
        super(2, continuation);
        this.controller = typingController;
        this.conversationId = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is dropped; only controller and conversationId are carried into the
        // copy.
        return new TypingStopCoroutine(this.controller, this.conversationId, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        // A new instance per call keeps separate launches from sharing state.
        return ((TypingStopCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The marker value is read and ignored; nothing in the body suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown, so no stop activity is sent in that case.
        ResultKt.throwOnFailure(obj);
        // One action per run, sent through the controller's actionDispatcher.
        this.controller.actionDispatcher.dispatchAction(new SendActivityData(ActivityData.TYPING_STOP, this.conversationId));
        return Unit.INSTANCE;
    }
}
