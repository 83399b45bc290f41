/*
 * Suspend lambda that answers true. create builds a fresh instance for each call, and invoke runs
 * its body straight away with Unit. The body only checks the incoming result for failure and
 * returns a boxed true.
 */
package app.migration;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MigrationCheckLambda extends SuspendLambda implements Function2 {
    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The incoming value is ignored. The 2 passed on is the lambda's arity, matching
        // Function2.
        return new MigrationCheckLambda(2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke(obj, (Continuation) obj2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // This throws if obj holds a failure. invoke passes Unit, so from that path the result is
        // always true.
        ResultKt.throwOnFailure(obj);
        return Boxing.boxBoolean(true);
    }

    @Nullable
    public final Object invoke(Object value, @Nullable Continuation<? super Boolean> continuation) {
        // Each call gets its own instance, so no state carries between calls.
        return ((MigrationCheckLambda) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public MigrationCheckLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
