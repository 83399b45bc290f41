/*
 * Function1 that looks up the element at a boxed index only to discard it and return null.
 * Non-Number input or an out-of-range index throws.
 */
package app.home.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final List items;

    public ListItemAccessor(List items) {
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
