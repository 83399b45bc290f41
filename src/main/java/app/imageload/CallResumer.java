/*
 * Bridges an OkHttp Call to a suspended coroutine. As the Callback, it resumes the continuation
 * with the Response or with a failure Result wrapping the IOException. As a Function1 cancellation
 * handler, it cancels the Call when invoked.
 */
package app.imageload;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallResumer implements Callback, Function1 {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallResumer(@NotNull Call call, @NotNull CancellableContinuation<? super Response> continuation) {
        super();
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object throwable) {
        invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException iOException) {
        // Failures of a call that was cancelled, for example through invoke, are dropped instead
        // of resuming the continuation with the exception.
        if (!call.isCanceled()) {
            Object value = ResultKt.createFailure(iOException);
            Object result = Result.constructor_impl(value);
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {
        Object result = Result.constructor_impl(response);
        continuation.resumeWith(result);
    }

    public void invoke(@Nullable Throwable th) {
        try {
            // Any exception thrown by cancel is swallowed, so running the cancellation handler
            // never throws.
            call.cancel();
        } catch (Throwable th2) {
        }
    }
}
