/*
 * Keeps the locals of a suspended TransactionRunner.transactPair call: two untyped values and an
 * int index. Resuming records the result, sets the sign bit of state and re-enters transactPair
 * with two null arguments and this object.
 */
package app.db.transaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Continuation state of TransactionRunner.transactPair.
public final class TransactionPairContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Object first;
    public Object second;
    public int index;

    public final TransactionRunner owner;

    public TransactionPairContinuation(TransactionRunner owner, Continuation $completion) {
        super($completion);

        this.owner = owner;
    }

    @Override
    public final @Nullable Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.transactPair(null, null, this);
    }
}
