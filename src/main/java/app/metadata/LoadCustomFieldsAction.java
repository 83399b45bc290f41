/*
 * Reads the custom field map of an AuctionSearchScreen from inside a suspendable two-argument
 * block. invoke builds a copy through create for the same screen and runs invokeSuspend on it
 * immediately. The result is whatever the screen's getter accessor returns, passed back directly
 * instead of Unit, since the body never suspends.
 */
package app.metadata;

import kotlin.ResultKt;
import kotlin.Unit;

import app.reflect.SuspendLambda;

import java.util.Map;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadCustomFieldsAction extends SuspendLambda implements Function2 {
    /**
     * Screen the map is read from; shared by every copy.
     */
    public final AuctionSearchScreen $tmp0_rcvr;

    public LoadCustomFieldsAction(AuctionSearchScreen auctionSearchScreen, Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = auctionSearchScreen;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return new LoadCustomFieldsAction(this.$tmp0_rcvr, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if a failed Result was passed in, so a failure never yields a stale map.
        ResultKt.throwOnFailure(result);
        return AuctionSearchScreen._access$getCustomFields(this.$tmp0_rcvr);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Map<String, ? extends Object>> continuation) {
        // The continuation is typed to a Map because the body's value is the field map itself.
        return ((LoadCustomFieldsAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
