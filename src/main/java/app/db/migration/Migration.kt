/*
 * Describes one schema step from startVersion to endVersion, with the subclass writing the work
 * against SupportSQLiteDatabase.
 */
package app.db.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection

public abstract class Migration public constructor(
    public val startVersion: kotlin.Int,
    public val endVersion: kotlin.Int,
) {
    public abstract fun migrate(database: SupportSQLiteDatabase)

    /**
     * A SupportSQLite-backed connection is unwrapped to its db and routed to the abstract migrate.
     * Any other connection throws NotImplementedError unless a subclass overrides this method.
     */
    public open fun migrate(connection: SQLiteConnection) {
        if (connection is SupportSQLiteConnection) {
            migrate(connection.db)
        } else {
            throw NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.")
        }
    }
}
