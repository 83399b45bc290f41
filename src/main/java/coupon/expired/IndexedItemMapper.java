/*
 * Turns an index into a mapped item: invoke(i) takes items.get(i) and returns mapper's result for
 * it. The boxed overload unboxes the Number first.
 */
package coupon.expired;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final List items;
    public final Function1 mapper;

    public IndexedItemMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    public final Object invoke(int i) {
        return this.mapper.invoke(this.items.get(i));
    }

    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
