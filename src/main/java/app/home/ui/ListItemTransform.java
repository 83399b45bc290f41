/*
 * Resolves a boxed index to items[i] and returns transform applied to that element. The list is
 * read at call time, and a bad index throws from List.get.
 */
package app.home.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemTransform implements Function1 {
    public final Function1 transform;
    public final List items;

    public ListItemTransform(Function1 function1, List list) {
        this.transform = function1;
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        Object obj = this.items.get(i);
        return this.transform.invoke(obj);
    }
}
