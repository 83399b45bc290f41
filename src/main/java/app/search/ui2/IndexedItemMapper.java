/*
 * Maps an index to a transformed list element: it looks up the item at that position and passes it
 * to the captured transform.
 */
package app.search.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final Function1 $transform;
    public final List $items;

    public IndexedItemMapper(Function1 function1, List list) {
        this.$transform = function1;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Any Number is accepted; intValue truncates, so 2.9 reads index 2.
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        return this.$transform.invoke(this.$items.get(i));
    }
}
