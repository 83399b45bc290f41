/*
 * Suspension state for InvalidationFlow.emit. It stores the resumed value in result and re-enters
 * emit with a null first argument and this continuation.
 */
package app.room.invalidation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation extends ContinuationImpl
{
    public Object result;
    public int stateBits;
    public final InvalidationFlow owner;

    public EmitContinuation(final InvalidationFlow owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object value) {
        result = value;
        // Integer.MIN_VALUE sets only the top bit of stateBits and leaves its lower bits
        // unchanged.
        stateBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
