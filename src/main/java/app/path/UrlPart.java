/*
 * The two parts of a URL, path and query; getEntries returns a list built once from values().
 */
package app.path;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UrlPart {

    PATH,
    QUERY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UrlPart> getEntries() {
        return $ENTRIES;
    }
}
