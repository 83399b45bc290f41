/*
 * Adapts an index callback to a list: the index arrives as any Number, is narrowed to int, and the
 * list element at that position is passed to the mapper, whose result is returned.
 */
package app.ui.booking;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListMapper implements Function1 {
    public final List $items;
    public final Function1 $mapper;

    public IndexedListMapper(final Function1 $mapper, final List $items) {
        this.$mapper = $mapper;
        this.$items = $items;
    }

    @Override
    public Object invoke(Object it) {
        return invoke(((Number) it).intValue());
    }

    public final Object invoke(int it) {
        // An index outside the list throws IndexOutOfBoundsException.
        return this.$mapper.invoke(this.$items.get(it));
    }
}
