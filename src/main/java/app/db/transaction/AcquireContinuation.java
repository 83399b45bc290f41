/*
 * Holds the saved state of a suspended ConnectionPool.acquire call. On resumption it stores the
 * delivered result, flags the state and calls acquire again with itself.
 */
package app.db.transaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Continuation state of ConnectionPool.acquire.
public final class AcquireContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ConnectionPool owner;

    public final ConnectionPool acquirer;
    public AcquireContinuation(ConnectionPool owner, Continuation $completion) {
        super($completion);

        this.acquirer = owner;
    }

    @Override
    public final @Nullable Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Only the sign bit is set, so a state of 1 becomes 0x80000001 and its low bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.acquirer.acquire(this);
    }
}
