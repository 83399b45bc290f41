/*
 * Lets RealInterceptorChain.proceed resume after a suspension. On resume, it stores the incoming
 * value, marks label, and calls proceed on the captured chain again with this object.
 */
package app.image.pipeline;

import coil.intercept.Interceptor;
import coil.intercept.RealInterceptorChain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Saved state of a suspended proceed call.
public final class ProceedContinuation extends ContinuationImpl {
    public RealInterceptorChain savedChain;
    public Interceptor interceptor;
    public Object result;
    public int label;
    /**
     * The chain whose proceed is called on resume. It is final, unlike savedChain, which can
     * change.
     */
    public final RealInterceptorChain chain;

    public ProceedContinuation(RealInterceptorChain realInterceptorChain, Continuation continuation) {
        super(continuation);
        this.chain = realInterceptorChain;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The following OR leaves the low bits of label untouched; for example, 1 becomes
        // Integer.MIN_VALUE + 1.
        this.result = obj;
        // marks the call as resumed
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.chain.proceed(null, this);
    }
}
