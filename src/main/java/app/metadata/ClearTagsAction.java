/*
 * Clears the tag list of an AuctionSearchScreen as a suspendable two-argument block. invoke
 * creates a copy through create, tied to the same screen and the caller's continuation, and runs
 * its body straight away. The body only passes null to the screen's tag setter accessor, never
 * suspends and returns Unit.
 */
package app.metadata;

import kotlin.ResultKt;
import kotlin.Unit;

import app.reflect.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearTagsAction extends SuspendLambda implements Function2 {
    /**
     * Target screen, carried unchanged into each copy built by create.
     */
    public final AuctionSearchScreen $tmp0_rcvr;

    public ClearTagsAction(AuctionSearchScreen auctionSearchScreen, Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = auctionSearchScreen;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return new ClearTagsAction(this.$tmp0_rcvr, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result handed in as the resume value is rethrown here before the tags are
        // touched.
        ResultKt.throwOnFailure(result);
        AuctionSearchScreen._access$setTags(this.$tmp0_rcvr, null);
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        // The scope argument is not kept; create only uses the continuation and the stored screen.
        return ((ClearTagsAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
