/*
 * Turns an index into the result of transform applied to the list element at that position.
 */
package app.search.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexMapper implements Function1 {

    public final Function1 transform;
    public final List items;

    public ListIndexMapper(Function1 transform, List items) {
        this.transform = transform;
        this.items = items;
    }

    @Override
    public Object invoke(Object p1) {
        // Any Number is accepted and truncated by intValue, so 2.9 reads element 2.
        return invoke(((Number) p1).intValue());
    }

    public final Object invoke(int index) {
        Object item = items.get(index);
        return transform.invoke(item);
    }
}
