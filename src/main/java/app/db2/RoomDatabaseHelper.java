/*
 * Abstract open helper that must also supply a CacheDao and support closing.
 */
package app.db2;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class RoomDatabaseHelper implements SupportSQLiteOpenHelper, DelegatingOpenHelper, AutoCloseable {
    public abstract CacheDao getCacheDao();
}
