/*
 * Continuation object for NestedFlingHandler.onPostFling_RZ2iAVY that carries the resume result, a
 * label and two long fields, velocityX and velocityY, between suspensions. Each resume stores the
 * incoming result, sets the label's sign bit and calls the handler method again with 0L, 0L and
 * this same object.
 */
package app.nestedscroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnPostFlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public long velocityX;
    public long velocityY;
    public final NestedFlingHandler handler;

    public OnPostFlingContinuation(NestedFlingHandler nestedFlingHandler, Continuation continuation) {
        super(continuation);
        this.handler = nestedFlingHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit tells the resumed call to continue from the saved state
        this.label |= 0x80000000;
        return this.handler.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
