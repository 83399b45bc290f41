package jalrinix;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Yields null for every index; the index is still read, so an out-of-range index throws.
 */
public final class NullListItemMapper implements Function1 {
    public final List list;

    public NullListItemMapper(List list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        // Only reads the item at the index; the result is always null
        list.get(index);
        return null;
    }
}
