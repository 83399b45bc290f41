/*
 * Keeps the locals of a suspended TransactionController.rollback call: a value, the transaction
 * runner and scope, plus the result and state. invokeSuspend stores the resumed result, sets the
 * sign bit of state and calls rollback again with a null first argument and itself.
 */
package app.db.transaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Continuation state of TransactionController.rollback.
public final class RollbackContinuation extends ContinuationImpl {
    public Object value;
    public Object result;
    public int state;
    public TransactionRunner transactor;
    public TransactionScope scope;

    public final TransactionController controller2;

    public RollbackContinuation(TransactionController controller, Continuation $completion) {
        super($completion);

        this.controller2 = controller;
    }

    @Override
    public final @Nullable Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        Object objRollback = this.controller2.rollback(null, this);
        return objRollback;
    }
}
