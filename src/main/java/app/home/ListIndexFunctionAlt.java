/*
 * Given a number, unboxes it to an int, reads items at that index and returns null. An
 * out-of-range index throws IndexOutOfBoundsException.
 */
package app.home;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexFunctionAlt implements Function1 {

    public final List items;

    public ListIndexFunctionAlt(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        items.get(i);
        return null;
    }
}
