/*
 * An item counts as a separator only when it is the very EmptyMenuItem.INSTANCE object, compared
 * by identity; null gives false.
 */
package ui.foundation;

import menu.model.EmptyMenuItem;
import menu.model.MenuItemBase;

import org.jetbrains.annotations.Nullable;

public abstract class ComponentSeparators {
    public static final boolean isSeparator(@Nullable MenuItemBase menuItemBase) {
        return menuItemBase == EmptyMenuItem.INSTANCE;
    }
}
