/*
 * Continuation object for NestedFlingDispatcher.dispatchPostFling_RZ2iAVY that holds only the
 * resume result and a label. Each resume records the result, sets the label's sign bit and calls
 * the dispatcher method again with 0L, 0L and this object.
 */
package app.nestedscroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostFlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NestedFlingDispatcher dispatcher;

    public PostFlingContinuation(NestedFlingDispatcher nestedFlingDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = nestedFlingDispatcher;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit tells the resumed call to continue from the saved state
        this.label |= 0x80000000;
        return this.dispatcher.dispatchPostFling_RZ2iAVY(0L, 0L, this);
    }
}
