/*
 * Shared stateless Function1 that ignores its argument and returns null on every call, so one
 * INSTANCE serves all callers.
 */
package app.ui.recentlyviewed;

import kotlin.jvm.functions.Function1;

public final class NullFunction1 implements Function1 {
    public static final NullFunction1 INSTANCE = new NullFunction1();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
