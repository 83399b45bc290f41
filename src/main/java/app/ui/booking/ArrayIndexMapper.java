/*
 * Adapts an index callback to an array: the index arrives as any Number, is narrowed to int, and
 * the element at that position is passed to the mapper, whose result is returned.
 */
package app.ui.booking;

import kotlin.jvm.functions.Function1;

public final class ArrayIndexMapper implements Function1 {
    public final Object[] $items;
    public final Function1 $mapper;

    public ArrayIndexMapper(final Function1 $mapper, final Object[] $items) {
        this.$mapper = $mapper;
        this.$items = $items;
    }

    @Override
    public Object invoke(Object it) {
        return invoke(((Number) it).intValue());
    }

    public final Object invoke(int it) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return this.$mapper.invoke(this.$items[it]);
    }
}
