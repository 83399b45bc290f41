package app.db;

import org.jetbrains.annotations.Nullable;

/**
 * Mutable box for one nullable callback; the field is public, so it can be replaced without the
 * setter.
 */
public final class DatabaseHolder {
    public HomeErrorCallback db;

    public DatabaseHolder(@Nullable HomeErrorCallback homeErrorCallback) {
        this.db = homeErrorCallback;
    }

    @Nullable
    public final HomeErrorCallback getDb() {
        return this.db;
    }

    public final void setDb(@Nullable HomeErrorCallback homeErrorCallback) {
        this.db = homeErrorCallback;
    }
}
