package app.ui.booking;

import kotlin.jvm.functions.Function1;

/**
 * For any index it always returns null. The element is still read, so an index outside the array
 * still throws.
 */
public final class NullItemFunction implements Function1 {
    public final Object[] $items;

    public NullItemFunction(final Object[] $items) {
        this.$items = $items;
    }

    @Override
    public Object invoke(Object it) {
        return invoke(((Number) it).intValue());
    }

    public final Object invoke(int it) {
        // the item is read, but no value is derived from it
        Object item = $items[it];
        return null;
    }
}
