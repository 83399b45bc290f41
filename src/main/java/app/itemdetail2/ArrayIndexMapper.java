package app.itemdetail2;

import kotlin.jvm.functions.Function1;

// Applies the transform to the array item at the given index.
public final class ArrayIndexMapper implements Function1 {

    public final Function1 transform;
    public final Object[] items;

    public ArrayIndexMapper(Function1 transform, Object[] items) {
        this.transform = transform;
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number; its int value is used as the index.
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return transform.invoke(items[index]);
    }
}
