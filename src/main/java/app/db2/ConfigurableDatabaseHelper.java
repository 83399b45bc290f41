package app.db2;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class ConfigurableDatabaseHelper implements SupportSQLiteOpenHelper, DelegatingOpenHelper, AutoCloseable {
    /**
     * Subclasses receive the SupportSQLiteDatabase here to apply their own configuration.
     */
    public abstract void onConfigure(SupportSQLiteDatabase database);
}
