/*
 * Stateless Function1 whose one INSTANCE discards any argument and returns null.
 */
package app.home.ui;

import kotlin.jvm.functions.Function1;

public final class NullSink implements Function1 {
    public static final NullSink INSTANCE = new NullSink();

    @Override
    public final Void invoke(Object p0) {
        return null;
    }
}
