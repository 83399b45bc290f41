/*
 * Maps a list position to a value: the index picks an element of the captured list, and the
 * captured function transforms it.
 */
package app.savedlist;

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
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // An index outside 0 to size-1 throws from List.get.
        Object obj = this.items.get(i);
        return this.mapper.invoke(obj);
    }
}
