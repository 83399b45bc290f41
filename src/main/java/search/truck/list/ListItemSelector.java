/*
 * Maps a boxed index to the result of the wrapped function applied to the list element at that
 * index, so a list can serve lazy-list callbacks that take positions.
 */
package search.truck.list;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemSelector implements Function1 {

    public final Function1 mapper;
    public final List items;

    public ListItemSelector(Function1 keySelector, List items) {
        this.mapper = keySelector;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    /**
     * The index must be within the list, or List.get throws before the selector is applied.
     */
    public final Object invoke(int i) {
        return mapper.invoke(items.get(i));
    }
}
