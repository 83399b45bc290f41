/*
 * Suspended-state holder for TrueOnlyCollector.emit: it keeps the resume result and a label, and
 * when resumed it sets the label's sign bit and calls emit again with a null item and itself as
 * the continuation.
 */
package app.compose.module;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrueOnlyCollector collector;

    public EmitContinuation(TrueOnlyCollector trueOnlyCollector, Continuation continuation) {
        super(continuation);
        this.collector = trueOnlyCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
