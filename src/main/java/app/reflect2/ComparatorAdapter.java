/*
 * Adapts a two-argument function into a Comparator. compare calls the function and narrows its
 * Number result to int, so a non-Number result throws ClassCastException.
 */
package app.reflect2;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final Function2 function;

    public ComparatorAdapter(Function2 function2) {
        this.function = function2;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) this.function.invoke(first, second)).intValue();
    }
}
