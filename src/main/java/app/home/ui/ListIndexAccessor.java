/*
 * Function1 that takes a boxed index, reads that list element and discards it, always returning
 * null. An index outside the list still throws.
 */
package app.home.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor implements Function1 {
    public final List items;

    public ListIndexAccessor(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).intValue());
    }

    public final Object invoke(int index) {
        items.get(index);
        return null;
    }
}
