/*
 * Enum with a single constant; its entries are built once as a Kotlin EnumEntries list that
 * getEntries returns.
 */
package app.route;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum MainTab {
    CHAT_ROOM;
    
    @NotNull
    private static final EnumEntries<MainTab> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MainTab> getEntries() {
        return $ENTRIES;
    }
}
