/*
 * Turns an index into transform(items.get(index)). A boxed index may arrive as any Number and is
 * cut to an int, so 2.9 selects element 2.
 */
package app.ui.recentlyviewed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexMapper implements Function1 {
    public final Function1 transform;
    public final List items;

    public ListIndexMapper(Function1 function1, List items) {
        this.transform = function1;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // Follows the same range rule as List.get: an index past the end throws instead of
        // returning null.
        Object obj = this.items.get(i);
        return this.transform.invoke(obj);
    }
}
