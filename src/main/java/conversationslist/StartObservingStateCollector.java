/*
 * A suspend lambda that logs a message, then registers the view model's event listener with its
 * event source. Like the refresh lambda, it takes a FlowCollector of screen states without using
 * it. Its typed invoke creates and runs a new instance on every call. It never suspends and
 * finishes with Unit.
 */
package conversationslist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import logging.MessagingLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel;

public final class StartObservingStateCollector extends SuspendLambda implements Function2 {
    public final ConversationsListScreenViewModel this$0;

    public StartObservingStateCollector(ConversationsListScreenViewModel conversationslistscreenviewmodel, Continuation continuation) {
        // Arity 2 covers the collector and the continuation that Function2 passes in.
        super(2, continuation);
        this.this$0 = conversationslistscreenviewmodel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return new StartObservingStateCollector(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((FlowCollector) obj, (Continuation) obj2);
    }

    @Nullable
    public final Object invoke(@NotNull FlowCollector<? super ConversationsListScreenState> flowcollector,
            @Nullable Continuation<? super Unit> continuation) {
        return ((StartObservingStateCollector) create(flowcollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On a failed resume result this throws before the log line runs and before anything is
        // registered.
        ResultKt.throwOnFailure(obj);
        MessagingLogger.d("ConversationsListViewModel", "Starting to observe a new conversationsListScreenState.");
        // The listener is read through the same accessor that StopObservingStateCollector uses for
        // removal, so both act on the one listener object. Running this twice without a removal in
        // between calls addEventListener twice with that object.
        this.this$0.eventSource.addEventListener(ConversationsListScreenViewModel.access$getEventListener$p(this.this$0));
        return Unit.INSTANCE;
    }
}
