/*
 * Ignores its argument and always returns null, shared through one static instance.
 */
package search.tab;

import kotlin.jvm.functions.Function1;

public final class EmptyResultFunction implements Function1 {
    public static final EmptyResultFunction instance = new EmptyResultFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
