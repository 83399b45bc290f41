/*
 * Continuation object for NestedFlingDispatcher.dispatchPreFling_QWom1Mo that holds the resume
 * result and a label. On resume it stores the result, sets the label's sign bit and re-enters the
 * dispatcher method with 0L and this same object.
 */
package app.nestedscroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreFlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NestedFlingDispatcher dispatcher;

    public PreFlingContinuation(NestedFlingDispatcher nestedFlingDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = nestedFlingDispatcher;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit tells the resumed call to continue from the saved state
        this.label |= 0x80000000;
        return this.dispatcher.dispatchPreFling_QWom1Mo(0L, this);
    }
}
