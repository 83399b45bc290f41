/*
 * Replaces the custom field map of an AuctionSearchScreen from inside a suspendable two-argument
 * block. The map captured at construction is passed by create into each new copy along with the
 * screen. invoke runs that copy at once: its body hands the map to the screen's setter accessor
 * and returns Unit, with no suspension point.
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

public final class SetCustomFieldsAction extends SuspendLambda implements Function2 {
    public final AuctionSearchScreen $tmp0_rcvr;
    /**
     * The map to install; passed on as given, with no null check, so a null here clears the fields
     * just as ClearCustomFieldsAction does.
     */
    public final Map $fields;

    public SetCustomFieldsAction(AuctionSearchScreen auctionSearchScreen, Map map, Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = auctionSearchScreen;
        this.$fields = map;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return new SetCustomFieldsAction(this.$tmp0_rcvr, this.$fields, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed Result before the map is written, so the screen keeps its old fields
        // on failure.
        ResultKt.throwOnFailure(result);
        AuctionSearchScreen._access$setCustomFields(this.$tmp0_rcvr, this.$fields);
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        // Builds a fresh instance per call so the continuation is not shared between runs.
        return ((SetCustomFieldsAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
