/*
 * Lets EngineInterceptor's decode step resume after a suspension. The step's values are kept in
 * the public fields; on resume, invokeSuspend records the incoming value and calls decode again
 * through _access$decode, passing this object as the continuation.
 */
package app.image.pipeline;

import coil.EventListener;
import coil.decode.Decoder;
import coil.intercept.EngineInterceptor;

import j3.b_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

import o3.o_2;

import u3.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Saved state of a suspended decode call.
public final class DecodeContinuation extends ContinuationImpl {
    public EngineInterceptor savedInterceptor;
    public o_2 source;
    public b_2 registry;
    public k_2 request;
    public Object data;
    public u3.o_2 options;
    public EventListener eventListener;
    public Decoder decoder;
    public int index;
    public Object result;
    public int label;
    /**
     * The interceptor whose decode is re-entered. Unlike the other fields, it is set once in the
     * constructor and never reassigned.
     */
    public final EngineInterceptor interceptor;

    public DecodeContinuation(EngineInterceptor interceptor, Continuation continuation) {
        super(continuation);
        this.interceptor = interceptor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The resumed value is stored before re-entry. The OR on the next line sets only the sign
        // bit of label, so a label of 2 becomes Integer.MIN_VALUE + 2 and the low bits are kept.
        this.result = obj;
        // marks the call as resumed
        this.label |= IntCompanionObject.MIN_VALUE;
        // Every argument except the last is null; the last one is this continuation.
        return EngineInterceptor._access$decode(this.interceptor, null, null, null, null, null, null, this);
    }
}
