/*
 * Wraps a RequestHeaders object in a one-argument suspend function whose result is that object's
 * value field. Calling invoke with a continuation builds a fresh copy bound to it through create,
 * then runs invokeSuspend at once with Unit, so the call never suspends and hands back the value
 * directly.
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

public final class ConfigValueProvider extends SuspendLambda implements Function1 {
    /**
     * create passes this same reference to every copy, and value is read when invokeSuspend runs,
     * not when this object is built.
     */
    public final RequestHeaders result;

    public ConfigValueProvider(RequestHeaders requestHeaders, Continuation continuation) {
        super(1, continuation);
        this.result = requestHeaders;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument must be a Continuation; anything else fails this cast with
        // ClassCastException.
        return invoke((Continuation<? super String>) ((Continuation) obj));
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value is a failed Result; Unit passes straight through.
        ResultKt.throwOnFailure(obj);
        return this.result.value;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        ConfigValueProvider copy = new ConfigValueProvider(this.result, continuation);
        return copy;
    }

    @Nullable
    public final Object invoke(@Nullable Continuation<? super String> continuation) {
        return ((ConfigValueProvider) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
