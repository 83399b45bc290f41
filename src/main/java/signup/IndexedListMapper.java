/*
 * Turns a boxed list index into the mapper's result for the element at that position, so a caller
 * can map by index without holding the list.
 */
package signup;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListMapper implements Function1 {

    public final Function1 mapper;

    public final List items;

    public IndexedListMapper(Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException; intValue truncates fractions, e.g. 2.7
        // reads element 2.
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        return this.mapper.invoke(this.items.get(i));
    }
}
