/*
 * A suspend lambda that asks the view model to refresh its entry-point state each time it runs,
 * then completes with Unit. It takes a FlowCollector of ConversationsListScreenState but never
 * reads it. The typed invoke builds a fresh instance through create and runs its body at once.
 */
package conversationslist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel;

public final class RefreshEntryPointStateCollector extends SuspendLambda implements Function2 {
    public final ConversationsListScreenViewModel this$0;

    public RefreshEntryPointStateCollector(ConversationsListScreenViewModel conversationslistscreenviewmodel, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the collector and the continuation.
        super(2, continuation);
        this.this$0 = conversationslistscreenviewmodel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return new RefreshEntryPointStateCollector(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((FlowCollector) obj, (Continuation) obj2);
    }

    @Nullable
    public final Object invoke(@NotNull FlowCollector<? super ConversationsListScreenState> flowcollector,
            @Nullable Continuation<? super Unit> continuation) {
        // Each call gets a new instance from create, since a SuspendLambda keeps per-run state in
        // its own fields.
        return ((RefreshEntryPointStateCollector) create(flowcollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The body never suspends, so it always returns Unit rather than the suspension marker.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, so the refresh below does not run.
        ResultKt.throwOnFailure(obj);
        // The refresh goes through a static accessor on the view model rather than a direct call
        // on this$0.
        ConversationsListScreenViewModel._access$refreshEntryPointState(this.this$0);
        return Unit.INSTANCE;
    }
}
