package app.db2;

import app.room.invalidation.SupportDatabase;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class ConfigurableDatabaseHelper implements SupportSQLiteOpenHelper, DelegatingOpenHelper, AutoCloseable {
    /**
     * Subclasses receive the SupportDatabase here to apply their own configuration.
     */
    public abstract void onConfigure(SupportDatabase database);
}
