/*
 * Continuation object for NestedFlingHandler.onPreFling_QWom1Mo that keeps the resume result, a
 * label and one long field named velocity across suspensions. On each resume it saves the incoming
 * result, sets the label's sign bit and re-enters the handler with 0L and this same object.
 */
package app.nestedscroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnPreFlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public long velocity;
    public final NestedFlingHandler handler;

    public OnPreFlingContinuation(NestedFlingHandler nestedFlingHandler, Continuation continuation) {
        super(continuation);
        this.handler = nestedFlingHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit tells the resumed call to continue from the saved state
        this.label |= 0x80000000;
        return this.handler.onPreFling_QWom1Mo(0L, this);
    }
}
