/*
 * Lets EngineInterceptor's fetch step resume after a suspension. It keeps the registry, request,
 * options, event listener, fetcher and index in public fields, and on resume it records the value
 * and calls fetch again with this object.
 */
package app.image.pipeline;

import coil.EventListener;
import coil.fetch.Fetcher;
import coil.intercept.EngineInterceptor;

import j3.b_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

import u3.k_2;
import u3.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Saved state of a suspended fetch call.
public final class FetchContinuation extends ContinuationImpl {
    public EngineInterceptor savedInterceptor;
    public b_2 registry;
    public k_2 request;
    public Object data;
    public o_2 options;
    public EventListener eventListener;
    public Fetcher fetcher;
    public int index;
    public Object result;
    public int label;
    /**
     * Fixed at construction, and it is the object whose fetch is re-entered. Every other field is
     * mutable.
     */
    public final EngineInterceptor interceptor;

    public FetchContinuation(EngineInterceptor interceptor, Continuation continuation) {
        super(continuation);
        this.interceptor = interceptor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The OR that follows sets only the sign bit, so a label of 3 becomes Integer.MIN_VALUE +
        // 3 while its low bits stay intact.
        this.result = obj;
        // marks the call as resumed
        this.label |= IntCompanionObject.MIN_VALUE;
        // Passes null for all five leading arguments and this continuation last.
        return this.interceptor.fetch(null, null, null, null, null, this);
    }
}
