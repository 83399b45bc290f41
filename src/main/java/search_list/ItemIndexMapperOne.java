/*
 * Turns an item function into an index function. The index picks an element from the captured
 * list, and the mapper's result for that element is returned.
 */
package search_list;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemIndexMapperOne implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ItemIndexMapperOne(Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int i) {
        // An index outside the list throws from List.get.
        Object item = items.get(i);
        return mapper.invoke(item);
    }
}
