/*
 * Function1 that reads items at the given boxed index, ignores the element and returns null. A bad
 * index throws from List.get.
 */
package app.home.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemSelector implements Function1 {
    public final List items;

    public ListItemSelector(List items) {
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
