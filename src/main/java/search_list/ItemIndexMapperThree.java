/*
 * Adapts a per-element function to index-based calls, as lazy lists need: the given index selects
 * the list element, and the mapper's result for it is returned.
 */
package search_list;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemIndexMapperThree implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ItemIndexMapperThree(Function1 function1, List list) {
        mapper = function1;
        items = list;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int i) {
        // An out-of-range index fails here, before the mapper runs.
        Object item = items.get(i);
        return mapper.invoke(item);
    }
}
