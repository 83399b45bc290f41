/*
 * Fetches the tag list of an AuctionSearchScreen within a suspendable two-argument block. invoke
 * makes a copy through create, bound to the same screen, and runs its body at once. The body calls
 * the screen's tag getter accessor and returns that list as its result, with no suspension.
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

public final class LoadTagsAction extends SuspendLambda implements Function2 {
    /**
     * Screen whose tags are returned; create passes it on to each copy.
     */
    public final AuctionSearchScreen $tmp0_rcvr;

    public LoadTagsAction(AuctionSearchScreen auctionSearchScreen, Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = auctionSearchScreen;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return new LoadTagsAction(this.$tmp0_rcvr, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result resume value is rethrown here rather than returning the list.
        ResultKt.throwOnFailure(result);
        return AuctionSearchScreen._access$getTags(this.$tmp0_rcvr);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super List<String>> continuation) {
        return ((LoadTagsAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
