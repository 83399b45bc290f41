package jalrinix;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Maps a list index to the mapper's result for the item at that index
public final class IndexedListMapper implements Function1 {
    public final List items;
    public final Function1 mapper;

    public IndexedListMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    /**
     * Wraps a negative or out-of-range index in an IndexOutOfBoundsException from List.get; the
     * mapper is not called then.
     */
    public final Object invoke(int index) {
        Object item = items.get(index);
        return mapper.invoke(item);
    }
}
