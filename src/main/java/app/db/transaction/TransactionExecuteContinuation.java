/*
 * Keeps the locals of a suspended TransactionRunner.withTransaction call, including the SQLite
 * transaction type, runner and scope. On resumption it saves the result, sets the sign bit of
 * state so the lower bits stay as they were, and calls withTransaction again with null and itself.
 */
package app.db.transaction;

import androidx.room.Transactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Continuation state of TransactionRunner.withTransaction.
public final class TransactionExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Transactor.SQLiteTransactionType type;
    public TransactionRunner transactor;
    public TransactionScope scope;

    public final TransactionRunner owner;

    public TransactionExecuteContinuation(TransactionRunner owner, Continuation $completion) {
        super($completion);

        this.owner = owner;
    }

    @Override
    public final @Nullable Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.withTransaction(null, this);
    }
}
