/*
 * Lets a caller that supplies indexes reach an element function. invoke(Object) unboxes a Number
 * to an int, fetches that element from items and returns the function's result.
 */
package app.ui.searchbus;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListItemMapper implements Function1 {

    public final Function1 function;

    public final List items;

    public IndexedListItemMapper(Function1 function1, List list) {
        this.function = function1;
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    // applies the function to the list element at the given index
    public final Object invoke(int index) {
        // If the index is out of range, List.get throws IndexOutOfBoundsException and the function
        // is not called.
        Object item = this.items.get(index);
        return this.function.invoke(item);
    }
}
