/*
 * A suspendable two-argument block that clears the custom fields of an AuctionSearchScreen by
 * handing null to the screen's setter accessor. Calling invoke with a scope and continuation
 * builds a new copy through create, bound to the same screen, and runs invokeSuspend on that copy
 * at once. The body has no suspension point, so the call finishes in place and returns Unit.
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

public final class ClearCustomFieldsAction extends SuspendLambda implements Function2 {
    /**
     * The screen whose custom fields are cleared; every copy made by create shares this reference.
     */
    public final AuctionSearchScreen $tmp0_rcvr;

    public ClearCustomFieldsAction(AuctionSearchScreen auctionSearchScreen, Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = auctionSearchScreen;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return new ClearCustomFieldsAction(this.$tmp0_rcvr, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws if the resume value is a failed Result; entered through invoke the value is Unit,
        // so execution continues.
        ResultKt.throwOnFailure(result);
        AuctionSearchScreen._access$setCustomFields(this.$tmp0_rcvr, null);
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        // Each call gets its own instance and continuation, so concurrent runs do not share
        // coroutine state.
        return ((ClearCustomFieldsAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
