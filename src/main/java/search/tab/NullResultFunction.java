/*
 * Single shared function whose invoke accepts any argument, null included, and returns null.
 */
package search.tab;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
