/*
 * Two-state enum, CONNECT and DISCONNECT. getEntries exposes an EnumEntries list built once at
 * class load from values().
 */
package app.navigation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ConnectionState {
    CONNECT,
    DISCONNECT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ConnectionState> getEntries() {
        return $ENTRIES;
    }
}
