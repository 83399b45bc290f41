/*
 * Given a position, fetches that element from the captured list and applies the captured mapper to
 * it. Boxed positions of any Number type are converted with intValue first.
 */
package app.searchcar;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListInvokerCopy implements Function1 {

    public final Function1 mapper;
    public final List items;


    public IndexedListInvokerCopy(Function1 function, List list) {
        this.mapper = function;
        this.items = list;
    }


    @Override
    public Object invoke(Object index) {
        // intValue truncates, so 2.7 selects the item at index 2.
        return invoke(((Number) index).intValue());
    }


    // Applies the mapper to the item at the given position
    public final Object invoke(int index) {
        Object item = this.items.get(index);
        Object invoke = this.mapper.invoke(item);
        return invoke;
    }
}
