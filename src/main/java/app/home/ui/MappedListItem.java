/*
 * Function1 that turns a boxed index into transform of the element at that position. Non-Number
 * input or an index outside the list throws before transform runs.
 */
package app.home.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MappedListItem implements Function1 {
    public final Function1 transform;
    public final List items;

    public MappedListItem(Function1 transform, List items) {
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
