/*
 * Holds one shared, insertion-ordered key set that starts empty. The getter returns that same set
 * object, so additions made through it are seen by every caller.
 */
package app.migration;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public abstract class MigrationKeys {
    public static final LinkedHashSet migrateAllKeys = new LinkedHashSet();

    @NotNull
    public static final Set<String> getMIGRATE_ALL_KEYS() {
        return migrateAllKeys;
    }
}
