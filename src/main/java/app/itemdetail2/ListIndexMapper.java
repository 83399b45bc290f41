/*
 * Looks up an element by position and maps it. A non-Number argument fails the cast, and an
 * out-of-range index fails inside List.get.
 */
package app.itemdetail2;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Applies the transform to the list item at the given index.
public final class ListIndexMapper implements Function1 {

    public final Function1 transform;
    public final List items;

    public ListIndexMapper(Function1 transform, List items) {
        this.transform = transform;
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        // The Number is narrowed with intValue; for example, a Long of 2^32 + 2 truncates to index
        // 2.
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int index) {
        // The list is read at call time, so changes to it after construction are visible here.
        return transform.invoke(items.get(index));
    }
}
