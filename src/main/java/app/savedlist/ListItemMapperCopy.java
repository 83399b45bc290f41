/*
 * Turns an index into a mapped element: items.get(i) supplies the element, and the captured
 * function produces the result.
 */
package app.savedlist;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapperCopy implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListItemMapperCopy(Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed index may be any Number; it is truncated to int before the lookup.
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        Object obj = this.items.get(i);
        return this.mapper.invoke(obj);
    }
}
