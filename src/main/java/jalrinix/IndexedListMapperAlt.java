/*
 * Adapts an index lookup into a Function1. A boxed Number index is narrowed to int, the item at
 * that position is fetched, and mapper's result for that item is returned.
 */
package jalrinix;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListMapperAlt implements Function1 {
    public final List items;
    public final Function1 mapper;

    public IndexedListMapperAlt(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        Object item = items.get(index);
        return mapper.invoke(item);
    }
}
