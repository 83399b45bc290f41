/*
 * Holds the nullable value given to the constructor, unchanged, and getResult returns it; as a
 * Throwable it can be thrown and caught.
 */
package app.db.transaction;

import org.jetbrains.annotations.Nullable;

// Throwable that carries a result value.
public final class TransactionReturn extends Throwable {

    public final @Nullable Object value;

    public TransactionReturn(@Nullable Object value) {
        this.value = value;
    }

    public final @Nullable Object getResult() {
        return value;
    }
}
