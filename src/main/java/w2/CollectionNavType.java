package w2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation argument type for collection values. The nullable flag passes straight to NavType.
 * Subclasses supply an empty value and a string list form.
 */
public abstract class CollectionNavType extends NavType {
    public CollectionNavType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    /**
     * Subclasses return the value that represents no elements.
     */
    public abstract Object emptyCollection();

    @NotNull
    public abstract List<String> serializeAsValues(Object value);
}
