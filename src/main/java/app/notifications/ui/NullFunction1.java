/*
 * A shared Function1 that ignores its argument and always returns null.
 */
package app.notifications.ui;

import kotlin.jvm.functions.Function1;

public final class NullFunction1 implements Function1<Object, Object> {
    public static final NullFunction1 INSTANCE = new NullFunction1();

    @Override
    public final Void invoke(Object p) {
        return null;
    }
}
