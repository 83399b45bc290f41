/*
 * Enumerates three annotation retention levels.
 */
package app.annotations;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Annotation retention
 */
public enum AnnotationRetention {

    RUNTIME,
    BINARY,
    SOURCE,

    ;
    /**
     * The entry list is built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
