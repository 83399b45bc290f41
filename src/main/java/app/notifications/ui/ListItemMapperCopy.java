/*
 * Exposes a held list as a function of position. A boxed Integer is unboxed, the element at that
 * index is looked up and passed through the mapper, and the mapped value is returned, so a bad
 * index throws.
 */
package app.notifications.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapperCopy<T, R> implements Function1<Integer, R> {
    public final Function1<? super T, ? extends R> mapper;
    public final List<? extends T> items;

    public ListItemMapperCopy(Function1<? super T, ? extends R> mapper, List<? extends T> items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public R invoke(Integer num) {
        return invoke(num.intValue());
    }

    public final R invoke(int index) {
        T t = this.items.get(index);
        return this.mapper.invoke(t);
    }
}
