/*
 * Four constants: FILE_SIZE_ERROR, FILE_MIME_ERROR, CLEAR and DEFAULT_ERROR. getEntries returns a
 * cached EnumEntries list built from values() at class load.
 */
package app.navigation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum FileErrorKind {
    FILE_SIZE_ERROR,
    FILE_MIME_ERROR,
    CLEAR,
    DEFAULT_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FileErrorKind> getEntries() {
        return $ENTRIES;
    }
}
