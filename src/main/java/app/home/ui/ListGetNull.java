/*
 * Maps an index to null but still reads items[i], so an index outside the list throws before null
 * is returned.
 */
package app.home.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListGetNull implements Function1 {
    public final List items;

    public ListGetNull(List list) {
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        this.items.get(i);
        return null;
    }
}
