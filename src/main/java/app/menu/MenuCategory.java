/*
 * Twelve fixed menu categories, exposed in declaration order through a cached EnumEntries list.
 */
package app.menu;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum MenuCategory {
    USED_CARS,
    NEW_CARS,
    SUVS,
    PICKUPS,
    PARTS,
    AUCTION,
    RHD,
    BUSES,
    TRUCKS,
    EQUIPMENT,
    LUXURY,
    EVS;

    /**
     * Built once from values(); getEntries hands back this same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MenuCategory> getEntries() {
        return $ENTRIES;
    }
}
