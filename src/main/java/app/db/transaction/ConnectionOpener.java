/*
 * Opens a SQLite connection to one file through the given driver each time it is invoked. Variant
 * 0 also switches the new connection to query-only, while any other variant returns the plain
 * connection.
 */
package app.db.transaction;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import app.db.sqlite.SqliteUtilsKt;

import kotlin.jvm.functions.Function0;

public final class ConnectionOpener implements Function0 {
    public final SQLiteDriver driver;

    public final String fileName;
    /**
     * Chooses the branch in invoke: 0 for the query-only connection, any other number for a plain
     * one.
     */
    public final int variant;

    public ConnectionOpener(SQLiteDriver driver, String fileName, int variant) {
        super();
        this.variant = variant;
        this.driver = driver;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SQLiteConnection connection = this.driver.open(this.fileName);
                SqliteUtilsKt.execSQL(connection, "PRAGMA query_only = 1");  // read-only connection: writes are rejected
                return connection;
            case 1:
                return this.driver.open(this.fileName);
            default:
                return this.driver.open(this.fileName);
        }
    }

}
