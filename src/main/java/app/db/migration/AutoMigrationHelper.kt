/*
 * Connects Room auto-migration callbacks that take a SQLiteConnection to the
 * SupportSQLiteDatabase-based spec.
 */
package app.db.migration

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection

public object AutoMigrationHelper {
    @JvmStatic
    public fun applyPostMigrate(spec: AutoMigrationSpec, connection: SQLiteConnection) {
        // For any other connection type, onPostMigrate is skipped without error, because only
        // SupportSQLiteConnection exposes a db to hand over.
        if (connection is SupportSQLiteConnection) {
            spec.onPostMigrate(connection.db)
        }
    }

    @JvmStatic
    public fun checkDatabase(spec: AutoMigrationSpec, db: SupportSQLiteDatabase) {
        // Nothing to do by default.
    }
}
