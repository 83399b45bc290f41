package app.db;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import org.jetbrains.annotations.Nullable;

/**
 * Mutable box for one nullable database; the field is public, so it can be replaced without the
 * setter.
 */
public final class DatabaseHolder {
    public FrameworkSQLiteDatabase db;

    public DatabaseHolder(@Nullable FrameworkSQLiteDatabase database) {
        this.db = database;
    }

    @Nullable
    public final FrameworkSQLiteDatabase getDb() {
        return this.db;
    }

    public final void setDb(@Nullable FrameworkSQLiteDatabase database) {
        this.db = database;
    }
}
