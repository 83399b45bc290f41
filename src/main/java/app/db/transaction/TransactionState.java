/*
 * Pairs a fixed transaction id with a rollback flag that can still be changed after construction
 * through setShouldRollback.
 */
package app.db.transaction;

public final class TransactionState {

    public final int transactionId;
    public boolean shouldRollback;

    public TransactionState(int transactionId, boolean shouldRollback) {
        this.transactionId = transactionId;
        this.shouldRollback = shouldRollback;
    }

    /**
     * Returns transactionId, which cannot change once it is set.
     */
    public final int getId() {
        return this.transactionId;
    }

    public final boolean getShouldRollback() {
        return this.shouldRollback;
    }

    public final void setShouldRollback(boolean value) {
        this.shouldRollback = value;
    }
}
