/*
 * Exposes one static conversion of a collection into an ArrayList, handing the whole job to
 * FilterCallback and returning its result unchanged.
 */
package menu.collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public abstract class CollectionUtils {
    @PublishedApi
    @NotNull
    public static final <T> ArrayList<T> toArrayListUnsafe(@NotNull Collection<? extends Object> collection) {
        return FilterCallback.toArrayListUnsafe(collection);
    }
}
