/*
 * Shared stateless function that ignores its argument and always returns null.
 */
package search_list;

import kotlin.jvm.functions.Function1;

public final class NullFilterFunction implements Function1 {
    public static final NullFilterFunction instance = new NullFilterFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
