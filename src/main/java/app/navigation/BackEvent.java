/*
 * Enum with the single constant BACK_PRESSED. getEntries returns an EnumEntries list built once
 * from values() when the class loads.
 */
package app.navigation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum BackEvent {
    BACK_PRESSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BackEvent> getEntries() {
        return $ENTRIES;
    }
}
