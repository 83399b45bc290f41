/*
 * Turns a list and a per-item mapper into a function of position: invoking it with an index
 * fetches that element with List.get and returns the mapper's result, so an index outside the list
 * throws.
 */
package app.notifications.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper<T, R> implements Function1<Integer, R> {
    public final Function1<? super T, ? extends R> mapper;
    public final List<? extends T> items;

    public ListItemMapper(Function1<? super T, ? extends R> mapper, List<? extends T> items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public R invoke(Integer num) {
        return invoke(num.intValue());
    }

    public final R invoke(int index) {
        T t = this.items.get(index);
        return (R) this.mapper.invoke(t);
    }
}
