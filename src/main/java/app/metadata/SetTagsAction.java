/*
 * Sets the tag list of an AuctionSearchScreen inside a suspendable two-argument block. The list
 * given to the constructor travels with the screen into each copy that create builds. invoke runs
 * that copy immediately: the body passes the list to the screen's tag setter accessor and returns
 * Unit, with no suspension.
 */
package app.metadata;

import kotlin.ResultKt;
import kotlin.Unit;

import app.reflect.SuspendLambda;

import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetTagsAction extends SuspendLambda implements Function2 {
    public final AuctionSearchScreen $tmp0_rcvr;
    /**
     * The tags to store; passed through unchanged, so a null has the same effect as
     * ClearTagsAction.
     */
    public final List $tags;

    public SetTagsAction(AuctionSearchScreen auctionSearchScreen, List list, Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = auctionSearchScreen;
        this.$tags = list;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return new SetTagsAction(this.$tmp0_rcvr, this.$tags, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result resume value is rethrown here, leaving the screen's tags unchanged.
        ResultKt.throwOnFailure(result);
        AuctionSearchScreen._access$setTags(this.$tmp0_rcvr, this.$tags);
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        // The scope is used only as create's unused first argument; the work depends on the
        // captured screen and list.
        return ((SetTagsAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
