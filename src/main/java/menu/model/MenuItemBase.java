/*
 * Base for menu items that stores the non-null key each subclass passes to the constructor and
 * returns it from getKey.
 */
package menu.model;

import org.jetbrains.annotations.NotNull;

public abstract class MenuItemBase {
    public final Object key;

    public MenuItemBase(@NotNull Object key) {
        this.key = key;
    }

    @NotNull
    public final Object getKey() {
        return key;
    }
}
