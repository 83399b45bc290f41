/*
 * At class load, builds an int table indexed by the ordinal of each
 * Transactor.SQLiteTransactionType: DEFERRED maps to 1, IMMEDIATE to 2, EXCLUSIVE to 3 and any
 * other ordinal to 0.
 */
package app.db.transaction;

import androidx.room.Transactor;

// Maps transaction types to switch case numbers.
public abstract class TransactorTypeMapping {
    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    static {
        int[] mapping = new int[Transactor.SQLiteTransactionType.values().length];
        // A NoSuchFieldError from a constant that is missing at run time is swallowed, so that
        // entry stays 0 and the class still loads.
        try {
            mapping[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = mapping;
    }
}
