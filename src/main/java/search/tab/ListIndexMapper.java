/*
 * Turns a list position into a value by fetching the item at that index and passing it to the
 * stored mapper.
 */
package search.tab;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListIndexMapper(Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    /**
     * An index outside 0 to size-1 makes List.get throw before the mapper runs.
     */
    public final Object invoke(int index) {
        return this.mapper.invoke(this.items.get(index));
    }
}
