package app.ui.booking;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Lambda: `{ mapper(items[it]) }` — applies the captured mapper to items[index].
// Captured: [0] Function1 mapper, [1] List items.
public final class IndexedItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    /**
     * items.get throws IndexOutOfBoundsException for an index outside the list, before mapper runs
     * at all.
     */
    public final Object invoke(int index) {
        Object item = items.get(index);
        return mapper.invoke(item);
    }
}
