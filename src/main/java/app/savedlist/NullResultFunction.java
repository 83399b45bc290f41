/*
 * A single shared function that ignores its argument and always yields null.
 */
package app.savedlist;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
