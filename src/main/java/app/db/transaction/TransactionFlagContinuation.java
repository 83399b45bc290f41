/*
 * Keeps the locals of a suspended TransactionRunner.withFlag call: runner, scope and a boolean
 * flag. Resuming saves the result, sets the sign bit of state and calls withFlag again with false
 * and this object; the saved flag field is separate from that argument.
 */
package app.db.transaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Continuation state of TransactionRunner.withFlag.
public final class TransactionFlagContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public TransactionRunner transactor;
    public TransactionScope scope;
    public boolean flag;

    public final TransactionRunner owner;

    public TransactionFlagContinuation(TransactionRunner owner, Continuation $completion) {
        super($completion);

        this.owner = owner;
    }

    @Override
    public final @Nullable Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.withFlag(false, this);
    }
}
