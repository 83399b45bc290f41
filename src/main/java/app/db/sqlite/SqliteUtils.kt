/*
 * Runs one SQL statement on a connection by stepping it once, and throws SQLException built from a
 * code and message.
 */
package app.db.sqlite

import android.database.SQLException
import androidx.sqlite.SQLiteConnection

fun SQLiteConnection.execSQL(sql: String) {
    prepare(sql).use { it.step() }
}

fun throwSQLiteException(code: Int, message: String?): Nothing {
    throw SQLException(
        buildString {
            append("Error code: $code")
            // The message part is appended only when it is non-null.
            message?.let { append(", message: $it") }
        }
    )
}
