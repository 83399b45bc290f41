package app.route;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum MainTab {
    CHAT_ROOM;
    
    @NotNull
    private static final EnumEntries<MainTab> $ENTRIES = kb.a_2.enumEntries(values());

    @NotNull
    public static EnumEntries<MainTab> getEntries() {
        return $ENTRIES;
    }
}
