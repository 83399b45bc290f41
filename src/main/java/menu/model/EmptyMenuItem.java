package menu.model;

/**
 * Menu component that only carries a key.
 */
public final class EmptyMenuItem extends MenuItemBase {
    /**
     * Shared instance whose key is a fresh object, so it equals no other item's key.
     */
    public static final EmptyMenuItem EMPTY = new EmptyMenuItem(new Object());
    public EmptyMenuItem(Object o) {
        super(o);
    }
}
