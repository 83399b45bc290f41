/*
 * Keeps the state of a suspended emit on BoolDefaultTrueCollector. When resumed, it puts the
 * resume value in result, flags label and calls emit again with itself, so that emit continues
 * from the saved step.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedEmitContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final BoolDefaultTrueCollector collector;

    public MappedEmitContinuation5(BoolDefaultTrueCollector boolDefaultTrueCollector, Continuation continuation) {
        super(continuation);
        this.collector = boolDefaultTrueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells emit that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
