/*
 * Function1 mapping a boxed index to the list element there, passed through transform; e.g. index
 * 2 returns transform applied to items.get(2).
 */
package app.home.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper2 implements Function1 {
    public final Function1 transform;
    public final List items;

    public ListItemMapper2(Function1 transform, List items) {
        this.transform = transform;
        this.items = items;
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).intValue());
    }

    public final Object invoke(int index) {
        Object item = items.get(index);
        return transform.invoke(item);
    }
}
