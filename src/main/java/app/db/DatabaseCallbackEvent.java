/*
 * Lists five database lifecycle callbacks, from configure to open, and exposes them as one cached
 * Kotlin EnumEntries list.
 */
package app.db;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum DatabaseCallbackEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DatabaseCallbackEvent> getEntries() {
        return $ENTRIES;
    }
}
