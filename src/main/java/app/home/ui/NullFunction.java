/*
 * Single shared Function1 that ignores its argument and always returns null.
 */
package app.home.ui;

import kotlin.jvm.functions.Function1;

public final class NullFunction implements Function1 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Void invoke(Object p0) {
        return null;
    }
}
