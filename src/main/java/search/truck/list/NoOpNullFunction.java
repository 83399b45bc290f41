/*
 * A single shared function instance that ignores its argument and always returns null.
 */
package search.truck.list;

import kotlin.jvm.functions.Function1;

public final class NoOpNullFunction implements Function1 {

    public static final NoOpNullFunction INSTANCE = new NoOpNullFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
