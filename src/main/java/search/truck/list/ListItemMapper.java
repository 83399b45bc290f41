/*
 * Turns an index into a value by fetching the element at that position from the list and applying
 * the wrapped function to it. The boxed Number argument is unboxed first.
 */
package search.truck.list;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper implements Function1 {

    public final Function1 mapper;
    public final List items;

    public ListItemMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    /**
     * An out-of-range index throws from List.get, and the mapper never runs.
     */
    public final Object invoke(int i) {
        return mapper.invoke(items.get(i));
    }
}
