/*
 * Continuation that stores the state of a suspended MessageCollector.emit call. On resumption it
 * records the result in sealed, sets the sign bit of toString, and calls emit again with null and
 * itself.
 */
package messaging;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public MessageCollector result;
    public Object sealed;
    public int toString;
    public final MessageCollector values;

    public EmitContinuation(MessageCollector messageCollector, Continuation continuation) {
        super(continuation);
        this.values = messageCollector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.sealed = obj;
        this.toString |= Integer.MIN_VALUE;
        return this.values.emit(null, this);
    }
}
