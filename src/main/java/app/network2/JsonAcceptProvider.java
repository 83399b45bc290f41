/*
 * One-argument suspend function that produces the fixed media type "application/json". invoke
 * builds a new instance tied to the given continuation via create and runs invokeSuspend right
 * away with Unit, so the string comes back without suspending.
 */
package app.network2;

import app.reflect.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;

public final class JsonAcceptProvider extends SuspendLambda implements Function1 {

    /**
     * The arity goes straight to the superclass; create always passes 1.
     */
    public JsonAcceptProvider(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((Continuation<? super String>) ((Continuation) obj));
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result passed in is rethrown before the constant is returned.
        ResultKt.throwOnFailure(obj);
        return "application/json";
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return new JsonAcceptProvider(1, continuation);
    }

    @Nullable
    public final Object invoke(@Nullable Continuation<? super String> continuation) {
        return ((JsonAcceptProvider) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
