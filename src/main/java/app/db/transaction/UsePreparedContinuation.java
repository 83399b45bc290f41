/*
 * Keeps the locals of a suspended TransactionRunner.usePrepared call: runner, scope, SQL text and
 * the block to run. Resuming stores the result, sets the sign bit of state and calls usePrepared
 * again with two nulls and this object; for example, state 3 becomes 0x80000003.
 */
package app.db.transaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Continuation state of TransactionRunner.usePrepared.
public final class UsePreparedContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public TransactionRunner transactor;
    public TransactionScope scope;
    public String sql;
    public Function1 block;

    public final TransactionRunner owner;

    public UsePreparedContinuation(TransactionRunner owner, Continuation $completion) {
        super($completion);

        this.owner = owner;
    }

    @Override
    public final @Nullable Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.usePrepared(null, null, this);
    }
}
