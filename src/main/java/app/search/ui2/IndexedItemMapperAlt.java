/*
 * Same index-to-element mapping as its sibling: the boxed index is unwrapped, the list element
 * fetched, and the transform's result returned.
 */
package app.search.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapperAlt implements Function1 {
    public final Function1 $transform;
    public final List $items;

    public IndexedItemMapperAlt(Function1 function1, List list) {
        this.$transform = function1;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // An index outside 0..size-1 makes List.get throw before the transform runs.
        return this.$transform.invoke(this.$items.get(i));
    }
}
