/*
 * A suspend lambda that logs a message, then unregisters the view model's event listener from its
 * event source, undoing what StartObservingStateCollector adds. It takes a collector and a
 * Throwable and reads neither, so the removal runs the same way whether the Throwable is null or
 * not.
 */
package conversationslist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import logging.MessagingLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel;

public final class StopObservingStateCollector extends SuspendLambda implements Function3 {
    public final ConversationsListScreenViewModel this$0;

    public StopObservingStateCollector(ConversationsListScreenViewModel conversationslistscreenviewmodel, Continuation continuation) {
        // Arity 3 matches Function3, whose arguments are the collector, the throwable and the
        // continuation.
        super(3, continuation);
        this.this$0 = conversationslistscreenviewmodel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
    }

    @Nullable
    public final Object invoke(@NotNull FlowCollector<? super ConversationsListScreenState> flowcollector, @Nullable Throwable throwable,
            @Nullable Continuation<? super Unit> continuation) {
        // With no create override here, invoke builds the new instance directly and runs its body.
        return (new StopObservingStateCollector(this.this$0, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MessagingLogger.d("ConversationsListViewModel", "Completing the observation of a conversationsListScreenState.");
        // Removal uses the listener object returned by the same accessor the start lambda used, so
        // both lambdas act on one listener.
        this.this$0.eventSource.removeEventListener(ConversationsListScreenViewModel.access$getEventListener$p(this.this$0));
        return Unit.INSTANCE;
    }
}
