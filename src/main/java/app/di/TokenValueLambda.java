/*
 * Runs a read of an AuthInterceptor's token value as a two-argument suspend lambda. invoke(scope,
 * continuation) uses create to make a fresh copy bound to the caller's continuation, then runs
 * invokeSuspend on that copy. invokeSuspend has no suspension point and returns
 * AuthInterceptor._access$getTokenValue for the captured interceptor.
 */
package app.di;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import runtime.ResultKt;
import runtime.Unit;

public final class TokenValueLambda extends SuspendLambda implements Function2 {
    public final AuthInterceptor interceptor;

    public TokenValueLambda(AuthInterceptor authInterceptor, Continuation continuation) {
        super(2, continuation);
        this.interceptor = authInterceptor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new TokenValueLambda(this.interceptor, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure; on the invoke path the input is
        // Unit, so execution continues.
        ResultKt.throwOnFailure(obj);
        return AuthInterceptor._access$getTokenValue(this.interceptor);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        // A new instance per call keeps each invocation's continuation state separate from the
        // others.
        return ((TokenValueLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
