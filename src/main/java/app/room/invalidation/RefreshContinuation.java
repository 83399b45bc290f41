/*
 * Suspension state for InvalidationTracker.refresh, with tracker and savedInt as slots for values
 * kept across a suspension. invokeSuspend stores the resumed value, sets the top bit of stateBits
 * and calls the static refresh again with the owner and this continuation.
 */
package app.room.invalidation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshContinuation extends ContinuationImpl
{
    public InvalidationTracker tracker;
    public int savedInt;
    public Object result;
    public int stateBits;
    public final InvalidationTracker owner;

    public RefreshContinuation(InvalidationTracker owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object value) {
        result = value;
        stateBits |= Integer.MIN_VALUE;
        return InvalidationTracker.refresh(owner, this);
    }
}
