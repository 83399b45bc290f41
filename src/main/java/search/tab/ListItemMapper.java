/*
 * Maps an index to a value: the stored list supplies the item, the stored function transforms it.
 */
package search.tab;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListItemMapper(Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    /**
     * The boxed Number overload narrows to int here, so a long index is truncated first.
     */
    public final Object invoke(int index) {
        return this.mapper.invoke(this.items.get(index));
    }
}
