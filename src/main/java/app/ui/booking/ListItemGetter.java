/*
 * An index lookup over a captured list whose result is always null.
 */
package app.ui.booking;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Lambda: reads items[it] and returns null.
// Captured: [0] List items.
public final class ListItemGetter implements Function1 {
    public final List items;

    public ListItemGetter(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    /**
     * items.get throws for an index outside the list, so out-of-range positions fail before null
     * is returned.
     */
    public final Object invoke(int it) {
        items.get(it);
        return null;
    }
}
