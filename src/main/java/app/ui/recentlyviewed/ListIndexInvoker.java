/*
 * Maps a list index to a value by fetching the element at that index and applying the transform to
 * it. The boxed entry point accepts any Number and truncates it with intValue.
 */
package app.ui.recentlyviewed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexInvoker implements Function1 {
    public final Function1 transform;
    public final List items;

    public ListIndexInvoker(Function1 function1, List items) {
        this.transform = function1;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
        Object obj = this.items.get(i);
        return this.transform.invoke(obj);
    }
}
