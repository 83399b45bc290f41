/*
 * Looks up the element at a given position in the captured list and returns the captured mapper's
 * result for it. The Object overload accepts any Number and uses its int value.
 */
package app.searchcar;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListInvoker implements Function1 {

    public final Function1 mapper;
    public final List items;


    public IndexedListInvoker(Function1 function, List list) {
        this.mapper = function;
        this.items = list;
    }


    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }


    // Applies the mapper to the item at the given position
    public final Object invoke(int index) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        Object item = this.items.get(index);
        Object invoke = this.mapper.invoke(item);
        return invoke;
    }
}
