/*
 * Four constants: FILE_UPLOADING, FILE_UPLOAD_FAILED, FILE_DOWNLOAD and CLEAR, in declaration
 * order. getEntries returns an EnumEntries list created once from values().
 */
package app.navigation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum FileTransferState {
    FILE_UPLOADING,
    FILE_UPLOAD_FAILED,
    FILE_DOWNLOAD,
    CLEAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FileTransferState> getEntries() {
        return $ENTRIES;
    }
}
